/*
 * Checks global's sound side: the sound and music switches stored in the database, and the two
 * music players that replace each other. It also covers effects that play only while sound is on,
 * the rate limit on the timeout effect, and hint icons loaded one at a time. Sound-pool playbacks
 * are keyed by file path, so cached() rebuilds the cache-folder path that File.pathOf copies each
 * asset sound to.
 */
package com.evvevo.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

public class SoundAndSettingsTest extends AppTest {
	/**
	 * Lets each effect sub be listed as a method reference that takes a BA.
	 */
	interface Sub {
		void call(BA ba) throws Exception;
	}

	@Test
	public void togglesAreStoredAndSurviveRestart() throws Exception {
		launch();
		// A fresh database has both switches on.
		assertTrue(global._ismusicon(ba()));
		assertTrue(global._issoundon(ba()));
		global._togglesound(ba());
		global._togglemusic(ba());
		assertFalse(global._issettingon(ba(), global._setting_sound));
		assertFalse(global._issettingon(ba(), global._setting_music));
		// Turning music off also pauses the background player that resume started.
		assertFalse("music turned off pauses", global.bgMusicPlayer.IsPlaying());
		launch();
		assertFalse(global._issoundon(ba()));
		assertFalse(global._ismusicon(ba()));
		assertTrue(global._setsoundon(ba(), true));
		assertTrue(global._issettingon(ba(), global._setting_sound));
	}

	@Test
	public void settingOfUnknownTypeIsRefused() throws Exception {
		launch();
		// Type 2 is neither the sound nor the music setting, so storing fails and reading gives
		// false.
		assertFalse(global._setsettingstatus(ba(), 2, true));
		assertFalse(global._issettingon(ba(), 2));
	}

	@Test
	public void musicTurnedOnDuringPlayPlaysGameMusic() throws Exception {
		launch();
		// With the history state at play, switching music off and back on must start the game
		// player, not the background one.
		main._historystack.State = main._state_play;
		global._togglemusic(ba());
		global._togglemusic(ba());
		assertTrue(global.gameMusicPlayer.IsPlaying());
		assertFalse(global.bgMusicPlayer.IsPlaying());
	}

	@Test
	public void musicPlayersReplaceEachOtherLoopAndPause() throws Exception {
		launch();
		global._playgamemusicifon(ba());
		// Starting one player stops and releases the other and leaves its field null.
		assertNull("background player stopped and released", global.bgMusicPlayer);
		assertTrue(global.gameMusicPlayer.IsPlaying());
		assertTrue(global.gameMusicPlayer.getObject().isLooping());
		global._playbgmusicifon(ba());
		assertNull(global.gameMusicPlayer);
		assertTrue(global.bgMusicPlayer.IsPlaying());
		global._pauseallmusic(ba());
		assertFalse(global.bgMusicPlayer.IsPlaying());
	}

	@Test
	public void effectsPlayTheirSoundOnlyWhileSoundIsOn() throws Exception {
		launch();
		Map<String, Sub> effects = new LinkedHashMap<>();
		effects.put("click.ogg", global::_playclicksound);
		effects.put("press.ogg", global::_playpresssound);
		effects.put("appear.ogg", global::_playappearsound);
		effects.put("tool.ogg", global::_playtoolsound);
		effects.put("win.ogg", global::_playwinsound);
		effects.put("lose.ogg", global::_playloseiconsound);
		effects.put("delete.ogg", global::_playdeletesound);
		effects.put("timeout.ogg", global::_playtimeoutsound);
		ShadowSoundPool pool = shadowOf(global.soundPool.getObject());
		for (Map.Entry<String, Sub> effect : effects.entrySet()) {
			effect.getValue().call(ba());
			// While sound is on, each effect must play its own file exactly once.
			assertEquals(effect.getKey(), 1, pool.getPathPlaybacks(cached(effect.getKey())).size());
		}
		pool.clearPlayed();
		global._setsoundon(ba(), false);
		// Zeroing the last timeout time gets past the rate limit, so silence here shows that the
		// sound switch stopped the effect.
		global.lastTimeoutSoundTime = 0;
		for (Map.Entry<String, Sub> effect : effects.entrySet()) {
			effect.getValue().call(ba());
			assertFalse(effect.getKey(), pool.wasPathPlayed(cached(effect.getKey())));
		}
	}

	@Test
	public void timeoutSoundPlaysOncePerInterval() throws Exception {
		launch();
		ShadowSoundPool pool = shadowOf(global.soundPool.getObject());
		global._playtimeoutsound(ba());
		global._playtimeoutsound(ba());
		assertEquals(1, pool.getPathPlaybacks(cached("timeout.ogg")).size());
		// Moving the last play time back by more than the interval lets the third call play.
		global.lastTimeoutSoundTime -= global.timeoutSoundInterval + 1;
		global._playtimeoutsound(ba());
		assertEquals(2, pool.getPathPlaybacks(cached("timeout.ogg")).size());
	}

	@Test
	public void hintIconLoadsItsFileAndRecyclesThePreviousOne() throws Exception {
		launch();
		Bitmap fourth = global._gethinticon(ba(), 3).getObject();
		// Index 3 loads 4.png, so the file number is the index plus one.
		assertTrue(fourth.sameAs(asset("4.png")));
		assertFalse("the play screen's icon stays", global.hintImages[19].getObject().isRecycled());
		global._gethinticon(ba(), 5);
		// Loading index 5 recycles the bitmap from index 3 and empties its slot.
		assertTrue(fourth.isRecycled());
		assertFalse(global.hintImages[3].IsInitialized());
		// Indexes outside the table, such as 24 and -1, give an uninitialized bitmap.
		assertFalse(global._gethinticon(ba(), 24).IsInitialized());
		assertFalse(global._gethinticon(ba(), -1).IsInitialized());
	}

	private static String cached(String sound) {
		return new File(ba().context.getCacheDir(), sound).getPath();
	}

	private static Bitmap asset(String name) throws Exception {
		try (InputStream in = ba().context.getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}
}
