/*
 * Checks global's level and record storage against the bundled database. It covers star states
 * saved per mode, level rows for classic and time mode, random endless levels, and endless records
 * kept only when beaten. Relaunching between writes and reads shows the values were stored, not
 * just held in memory.
 */
package com.evvevo.link;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelsAndRecordsTest extends AppTest {
	@Test
	public void levelStatusIsSavedPerModeAndCountsStars() throws Exception {
		launch();
		main._currentmode = main._mode_classic;
		int[] classic = global._getlevelstatus(ba());
		assertEquals(36, classic.length);
		// The first level reads as unlocked although nothing was saved for it.
		assertEquals("first locked level reported unlocked", main._level_unlock, classic[0]);
		assertEquals(main._level_locked, classic[1]);
		global._savelevelstatus(ba(), classic, main._mode_classic, 0, main._level_threestars);
		global._savelevelstatus(ba(), classic, main._mode_classic, 1, main._level_onestar);
		global._savelevelstatus(ba(), classic, main._mode_classic, 3, main._level_twostars);
		// A save for endless mode at index 4 must not reach the classic row, whose index 4 stays
		// locked below.
		global._savelevelstatus(ba(), classic, main._mode_endless, 4, main._level_twostars);
		launch();
		main._currentmode = main._mode_classic;
		int[] saved = global._getlevelstatus(ba());
		assertArrayEquals(new int[] {main._level_threestars, main._level_onestar, main._level_unlock,
				main._level_twostars, main._level_locked}, java.util.Arrays.copyOf(saved, 5));
		// Three stars at level 0 plus one at level 1 give 4. Counting stops at level 2, which is
		// only unlocked, so level 3's two stars are not added.
		assertEquals("stars up to the first unlocked level", 4, global._countstars(ba()));
		main._currentmode = main._mode_time;
		assertEquals(main._level_unlock, global._getlevelstatus(ba())[0]);
		// Time mode keeps its own row, untouched by the classic saves.
		assertEquals(0, global._countstars(ba()));
		main._currentmode = main._mode_endless;
		// Endless mode has no level table, so the lookup gives null.
		assertNull(global._getlevelstatus(ba()));
	}

	@Test
	public void classicAndTimeLevelsReadTheirRow() throws Exception {
		launch();
		main._linkcontst classic = global._loadlinkcontent(ba(), main._mode_classic, 5);
		assertEquals(5, classic.id);
		assertEquals(2, classic.ityp);
		assertEquals(30, classic.itotal);
		assertEquals(8, classic.iconNum);
		assertEquals(55000, classic.iContinue);
		assertEquals(3, classic.iResetNum);
		assertEquals(1, classic.iBombNum);
		assertEquals(2, classic.iFindNum);
		assertTrue(classic.strPieces.startsWith("111"));
		assertEquals("24", classic.specialIcon);
		main._linkcontst boss = global._loadlinkcontent(ba(), main._mode_time, 18);
		assertEquals(42, boss.itotal);
		assertEquals("27", boss.specialIcon);
		// 70000 - 18000 - 10000 = 42000 for time-mode level 18.
		assertEquals(70000 - 18000 - 10000, boss.iContinue);
		// Loading records in _mode_rand the mode its row came from, here time.
		assertEquals(main._mode_time, main._mode_rand);
	}

	@Test
	public void endlessLevelsComeFromTheBandAndNeverRepeat() throws Exception {
		launch();
		int last = -1;
		// Forty draws at endless level 30 must each differ from the one before, be kept in
		// _mode_idx, and fall in ids 12 to 35 or wrap to 0.
		for (int i = 0; i < 40; i++) {
			main._linkcontst level = global._loadlinkcontent(ba(), main._mode_endless, 30);
			assertNotEquals(last, level.id);
			last = level.id;
			assertEquals(main._mode_idx, level.id);
			assertTrue("in the band, or wrapped past 35", level.id >= 12 && level.id < 36 || level.id == 0);
			boolean classic = main._mode_rand == main._mode_classic;
			assertTrue(classic || main._mode_rand == main._mode_time);
			// Recovers the table's base time. For example, a classic row at id 12 with base 60000
			// must carry iContinue 63000, since 63000 - 15000 + 12000 = 60000.
			int time = level.iContinue - 15000 + (classic ? 0 : 10000) + level.id * 1000;
			assertTrue("classic or endless table: " + time, time == 60000 || time == 65000);
			assertEquals(classic ? "24" : "27", level.specialIcon);
		}
		// Level 3 draws ids of at most 5, and 5000 replaces 15000 in the same reckoning.
		main._linkcontst low = global._loadlinkcontent(ba(), main._mode_endless, 3);
		assertTrue(low.id <= 5);
		int time = low.iContinue - 5000 + (main._mode_rand == main._mode_classic ? 0 : 10000) + low.id * 1000;
		assertTrue(time == 60000 || time == 65000);
		main._mode_idx = -1;
		assertTrue("level 12 draws from the mid band", global._loadlinkcontent(ba(), main._mode_endless, 12).id >= 5);
	}

	@Test
	public void endlessRecordIsStoredOnlyWhenBeaten() throws Exception {
		launch();
		// With no record yet, both updates are accepted and written.
		assertTrue(global._updatecurrentscore(ba(), 900));
		assertTrue(global._updatecurrentlever(ba(), 7));
		launch();
		assertEquals(900, global._getendlessscore(ba()));
		assertEquals(7, global._getendlesslever(ba()));
		// Lower values still update the current score and level, but the stored record of 900 and
		// 7 stays, as the next launch shows.
		assertTrue(global._updatecurrentscore(ba(), 400));
		assertTrue(global._updatecurrentlever(ba(), 3));
		assertEquals(400, global._getcurrentscore(ba()));
		assertEquals(3, global._getcurrentlevel(ba()));
		launch();
		assertEquals(900, global._getendlessvalue(ba(), global._endless_type_score));
		assertEquals(7, global._getendlessvalue(ba(), global._endless_type_lever));
		// Type 5 is neither the score nor the level type: reading gives 0 and updating returns
		// false.
		assertEquals(0, global._getendlessvalue(ba(), 5));
		assertFalse(global._updateendlessrecord(ba(), 5, 1000));
		global._updatecurrentscore(ba(), 10);
		// Resetting clears the current level as well as the current score.
		global._resetcurrentscore(ba());
		assertEquals(0, global._getcurrentscore(ba()));
		assertEquals(0, global._getcurrentlevel(ba()));
	}

	@Test
	public void deinitClosesTheDatabase() throws Exception {
		launch();
		global._deinitdatabase(ba());
		assertFalse(global.database.IsInitialized());
	}
}
