/*
 * Base for the Robolectric tests. launch() clears main.processBA so the new activity reruns
 * initializeProcessGlobals, and ba() returns the newest activity's BA.
 */
package com.evvevo.link;

import anywheresoftware.b4a.BA;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as a new process would: main launched under Robolectric, the host. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void describeMediaToHost() {
		// Gives every media source a 1000 ms duration so MediaPlayer can prepare it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static ActivityController<main> launch() {
		main.processBA = null;
		return Robolectric.buildActivity(main.class).setup();
	}

	static BA ba() {
		return main.mostCurrent.activityBA;
	}
}
