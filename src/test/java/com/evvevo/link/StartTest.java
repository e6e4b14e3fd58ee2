/*
 * Checks what one launch sets up in global: bitmap sizes, loaded sound ids, the open database and
 * the board geometry. It also checks that resume starts and pause pauses the background music, and
 * when the bundled database is copied again. A toggled-off sound switch shows whether the copy on
 * disk survived a relaunch.
 */
package com.evvevo.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import anywheresoftware.b4a.keywords.Common;
import java.io.File;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {
	@Test
	public void launchLoadsArtSoundsDatabaseAndBoard() throws Exception {
		launch();
		assertTrue(global._isinitialized(ba()));
		assertEquals(200, global.playButton.getWidth());
		assertEquals(72, global.playButton.getHeight());
		assertEquals(160, global.blankButton.getWidth());
		assertEquals(168, global.iconBitmaps[0].getWidth());
		assertEquals(280, global.hintIcon.getWidth());
		assertEquals(336, global.blankBarBg.getWidth());
		assertEquals(640, global._ad_back.getWidth());
		int[] loaded = {global._audio_appear, global._audio_click, global._audio_tool, global._audio_lose,
				global._audio_press, global._audio_timeout, global._audio_win, global._audio_dele};
		for (int audio : loaded)
			assertTrue("audio " + audio, global.audioIds[audio] > 0);
		assertTrue(global.database.IsInitialized());
		// Pieces are 28 pixels wide, and the board runs from (20, 95) to (300, 375), which is 280
		// pixels or 10 pieces each way.
		assertEquals(28, global.pieceWidth);
		assertEquals(new Rect(20, 95, 300, 375), global.boardRect.getObject());
		assertEquals(new Rect(112, 0, 168, 55), global.buttonRects[6].getObject());
		assertEquals(new Rect(224, 0, 280, 56), global.hintCellRects[4].getObject());
		assertEquals(new Rect(112, 0, 168, 56), global.randomIconRects[2].getObject());
		assertEquals(new Rect(0, 56, 8, 112), global.lineRects[3].getObject());
		assertEquals(new Rect(280, 0, 336, 56), global.barRects[5].getObject());
	}

	@Test
	public void resumePlaysBackgroundMusicAndPausePausesIt() {
		ActivityController<main> app = launch();
		assertTrue(global.bgMusicPlayer.IsPlaying());
		app.pause();
		assertFalse(global.bgMusicPlayer.IsPlaying());
	}

	@Test
	public void databaseIsCopiedOnFirstRunAndReplacedWhenOutdated() throws Exception {
		launch();
		File copy = new File(Common.File.getDirInternal(), global.databaseName);
		assertTrue(copy.exists());
		global._togglesound(ba());
		// An older version value makes the next launch copy the database afresh, so sound is back
		// on.
		setVersion(copy, "UPDATE version SET version = '0.04'");
		launch();
		assertTrue("an outdated copy is replaced", global._issoundon(ba()));
		global._togglesound(ba());
		setVersion(copy, "DROP TABLE version");
		launch();
		assertTrue("a copy without version is replaced", global._issoundon(ba()));
		global._togglesound(ba());
		// An untouched current copy is kept, so sound stays off.
		launch();
		assertFalse("a current copy is kept", global._issoundon(ba()));
	}

	private static void setVersion(File db, String sql) {
		// Opens the app's database file directly, outside global, to change it between launches.
		SQLiteDatabase other = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		other.execSQL(sql);
		other.close();
	}
}
