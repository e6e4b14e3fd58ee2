/*
 * An Android activity that hands its lifecycle to B4A-style subs. On the first create in a process
 * it builds the process-wide BA and runs the process-globals subs of this class and of global.
 * Each activity then gets its own BA chained to that one. Create measures the screen, readies the
 * history state and waits for global to initialize; resume and pause start and pause music through
 * global. The mode and level constants read 0 until _process_globals has run.
 */
package com.evvevo.link;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
BA activityBA;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Set first, because the subs reach the activity's BA through this static field.
mostCurrent = this;
// processBA outlives activity re-creation within a process, so the globals are set up once. The
// tests null it to start as a fresh process would.
if (processBA == null) {
processBA = new BA(this.getApplicationContext(), null);
initializeProcessGlobals();
}
// Must come before _activity_create, which reads mostCurrent.activityBA.
activityBA = new BA(this, processBA);
try {
_activity_create();
} catch (Exception e) {
// Checked exceptions from the subs are rethrown unchecked, since these overrides cannot declare
// them.
throw new RuntimeException(e);
}
}
@Override
public void onResume() {
super.onResume();
try {
_activity_resume();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
@Override
public void onPause() {
super.onPause();
try {
// isFinishing() becomes the userclosed flag, which _activity_pause does not read.
_activity_pause(isFinishing());
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void initializeProcessGlobals() {
try {
main._process_globals();
global._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * One level's settings as filled by global._loadlinkcontent; Initialize zeroes every number,
 * empties both strings and sets IsInitialized.
 */
public static class _linkcontst{
public boolean IsInitialized;
public int id;
public int ityp;
public int itotal;
public int iconNum;
public int iContinue;
public int iBombNum;
public int iResetNum;
public int iFindNum;
public String strPieces;
public String specialIcon;
public void Initialize() {
IsInitialized = true;
id = 0;
ityp = 0;
itotal = 0;
iconNum = 0;
iContinue = 0;
iBombNum = 0;
iResetNum = 0;
iFindNum = 0;
strPieces = "";
specialIcon = "";
}
}
public static class _historyst{
public boolean IsInitialized;
public int State;
public void Initialize() {
IsInitialized = true;
State = 0;
}
}
/**
 * Plain int codes filled by _process_globals. Modes are classic 0, time 1 and endless 2. Level
 * states run in order of progress from locked 0 to three stars 4.
 */
public static int _currentmode = 0;
public static int _mode_classic = 0;
public static int _mode_time = 0;
public static int _mode_endless = 0;
public static int _mode_idx = 0;
public static int _mode_rand = 0;
public static int _level_locked = 0;
public static int _level_unlock = 0;
public static int _level_onestar = 0;
public static int _level_twostars = 0;
public static int _level_threestars = 0;
public static int _state_play = 0;
public static int _const_lcd_width = 0;
public static int _play_screen_height = 0;
public static _historyst _historystack = null;
public Common __c = null;
public static String  _activity_create() throws Exception{
_play_screen_height = Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
// Relies on _process_globals having created the object; Initialize sets State back to 0.
_historystack.Initialize();
// Calls global._initialize again for as long as global._isinitialized is false, so create returns
// only once it holds.
while (Common.Not(global._isinitialized(mostCurrent.activityBA))) {
global._initialize(mostCurrent.activityBA);
}
return "";
}
public static String  _activity_resume() throws Exception{
global._playbgmusicifon(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
global._pauseallmusic(mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
_currentmode = (int) (0);
_mode_classic = (int) (0);
_mode_time = (int) (1);
_mode_endless = (int) (2);
_mode_idx = (int) (-1);
_mode_rand = (int) (0);
_level_locked = (int) (0);
_level_unlock = (int) (1);
_level_onestar = (int) (2);
_level_twostars = (int) (3);
_level_threestars = (int) (4);
_state_play = (int) (2);
_const_lcd_width = (int) (640);
_play_screen_height = (int) (0);
_historystack = new _historyst();
return "";
}
}
