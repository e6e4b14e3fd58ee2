/*
 * Holds the game's shared resources and persistent state as static fields. These are bitmaps
 * loaded from assets, a sound pool with two looping music players, an SQLite database of level,
 * setting and endless-record tables, and source rectangles cut from sprite strips.
 * _process_globals must run first: it allocates every wrapper and array and sets the index
 * constants. Later load steps initialize those objects in place. _initialize runs one load step
 * per call, chosen by initStep, and the eleventh call sets initDone. Step order matters because
 * _initrects (step 7) measures bitmaps loaded by steps 4, 5 and 6. The database methods read rows
 * through dbUtils._queryrows and write single columns through _updaterow. Settings and endless
 * records are mirrored in static fields that the getters return without querying again.
 */
package com.evvevo.link;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Static code module: every method and most fields are static, and the single instance in
 * mostCurrent serves only to reach the main activity's constants and the dbUtils helpers.
 */
public class global {

/**
 * Instance through which the static methods read mainActivity's mode, level-status and screen
 * constants and call dbUtils; its fields are never reassigned in this module.
 */
private static global mostCurrent = new global();
public static boolean unusedInitFlag = false;
/**
 * Becomes true only when _initialize runs the cmdSetInitDone step; _isinitialized reports it.
 */
public static boolean initDone = false;
/**
 * Position in the load sequence. _initialize compares it with the cmd constants below and
 * increments it after every call, including calls past the last step, which then match no case.
 */
public static int initStep = 0;
/**
 * Step numbers 0 to 10, assigned in _process_globals; _initialize runs the step whose number
 * equals initStep.
 */
public static int cmdInitButtons = 0;
public static int cmdInitMusic = 0;
public static int cmdInitDatabase = 0;
public static int cmdInitNumbers = 0;
public static int cmdInitPlayScreen = 0;
public static int cmdInitLinksOn = 0;
public static int cmdInitLinksOff = 0;
public static int cmdInitRects = 0;
public static int cmdInitToolBar = 0;
public static int cmdNoop = 0;
public static int cmdSetInitDone = 0;
/**
 * Button and menu bitmaps; the wrappers are created empty by _process_globals and given pixels by
 * _initbuttonresources (step 0).
 */
public static CanvasWrapper.BitmapWrapper buttonIconBg = null;
public static CanvasWrapper.BitmapWrapper buttonIconBgDisabled = null;
public static CanvasWrapper.BitmapWrapper playButton = null;
public static CanvasWrapper.BitmapWrapper playButtonDisabled = null;
public static CanvasWrapper.BitmapWrapper backButton = null;
public static CanvasWrapper.BitmapWrapper aboutButton = null;
public static CanvasWrapper.BitmapWrapper musicIcon = null;
public static CanvasWrapper.BitmapWrapper soundIcon = null;
public static CanvasWrapper.BitmapWrapper closeButton = null;
public static CanvasWrapper.BitmapWrapper restartButton = null;
public static CanvasWrapper.BitmapWrapper blankButton = null;
public static CanvasWrapper.BitmapWrapper startGameButton = null;
public static CanvasWrapper.BitmapWrapper shareButton = null;
public static CanvasWrapper.BitmapWrapper addButton = null;
public static CanvasWrapper.BitmapWrapper smallBackButton = null;
public static CanvasWrapper.BitmapWrapper smallBackButtonPressed = null;
/**
 * Audio indices 0 to 10, used as positions in audioIds. _audio_bg and _audio_play are served by
 * the music players instead of the pool. _audio_wrong gets no pool sound, so its audioIds slot
 * keeps 0 and the >0 check in _playaudio skips it.
 */
public static int _audio_appear = 0;
public static int _audio_bg = 0;
public static int _audio_click = 0;
public static int _audio_tool = 0;
public static int _audio_play = 0;
public static int _audio_lose = 0;
public static int _audio_press = 0;
public static int _audio_timeout = 0;
public static int _audio_win = 0;
public static int _audio_wrong = 0;
public static int _audio_dele = 0;
/**
 * Sound pool ids by audio index; 0 means no sound was loaded for that index.
 */
public static int[] audioIds = null;
public static SoundPoolWrapper soundPool = null;
public static boolean soundPoolReady = false;
/**
 * Created lazily by _playaudio on first use. A player is stopped, released and set back to null
 * when the other one starts while it is playing.
 */
public static MediaPlayerWrapper bgMusicPlayer = null;
public static MediaPlayerWrapper gameMusicPlayer = null;
/**
 * The time the timeout sound last played, and the minimum gap in milliseconds before it may play
 * again (910 after _process_globals).
 */
public static long lastTimeoutSoundTime = 0L;
public static long timeoutSoundInterval = 0L;
/**
 * After _initnumberresources this is assigned levelNumbers, so both names then refer to the same
 * wrapper.
 */
public static CanvasWrapper.BitmapWrapper levelNumbersAlias = null;
public static CanvasWrapper.BitmapWrapper levelNumbers = null;
public static CanvasWrapper.BitmapWrapper smallBlueLevelNumbers = null;
public static CanvasWrapper.BitmapWrapper beatBadge = null;
public static CanvasWrapper.BitmapWrapper beatBlank = null;
public static CanvasWrapper.BitmapWrapper starNumbers = null;
public static CanvasWrapper.BitmapWrapper starBlank = null;
public static CanvasWrapper.BitmapWrapper pauseButton = null;
public static CanvasWrapper.BitmapWrapper pauseButtonPressed = null;
public static CanvasWrapper.BitmapWrapper bombButtonPressed = null;
public static CanvasWrapper.BitmapWrapper bombButton = null;
public static CanvasWrapper.BitmapWrapper findButtonPressed = null;
public static CanvasWrapper.BitmapWrapper findButton = null;
public static CanvasWrapper.BitmapWrapper resetButtonPressed = null;
public static CanvasWrapper.BitmapWrapper resetButton = null;
public static CanvasWrapper.BitmapWrapper hintIcon = null;
public static CanvasWrapper.BitmapWrapper rateOverBg = null;
public static CanvasWrapper.BitmapWrapper rateLessBg = null;
public static CanvasWrapper.BitmapWrapper batterBg = null;
/**
 * Index into hintImages of the one hint bitmap currently loaded; -1 means none has been loaded
 * yet.
 */
public static int currentHintIndex = 0;
/**
 * Slot numbers in iconBitmaps: 23 to 29, with 30 slots in total. Slots 0 to 23 hold the ordinary
 * piece pictures mp1 to mp24, and 24 to 29 hold the special pieces.
 */
public static int _normal_icon = 0;
public static int _replace_icon = 0;
public static int _bomb_icon = 0;
public static int _find_icon = 0;
public static int _random_icon = 0;
public static int _stone_icon = 0;
public static int _start_icon = 0;
public static int _total_icons = 0;
/**
 * Piece pictures by slot; step 5 loads slots 0 to 17 and step 6 loads the remainder.
 */
public static CanvasWrapper.BitmapWrapper[] iconBitmaps = null;
/**
 * 24 wrappers, but _gethinticon keeps pixels in at most one of them at a time, plus slot 19.
 */
public static CanvasWrapper.BitmapWrapper[] hintImages = null;
public static CanvasWrapper.BitmapWrapper line3Image = null;
/**
 * Two line strips: horizontal in slot 0, vertical in slot 1. Four corner pictures follow.
 */
public static CanvasWrapper.BitmapWrapper[] lineImages = null;
public static CanvasWrapper.BitmapWrapper[] cornerImages = null;
public static CanvasWrapper.BitmapWrapper blankBarBg = null;
public static CanvasWrapper.BitmapWrapper linkedImage = null;
/**
 * Board geometry in pixels, computed by _initrects from the screen width.
 */
public static int boardLeft = 0;
public static int boardTop = 0;
public static int pieceWidth = 0;
public static int pieceHeight = 0;
/**
 * Source rectangles that cut frames or cells out of sprite strips; each array's length fixes how
 * many frames _initrects cuts.
 */
public static CanvasWrapper.RectWrapper[] bombIconRects = null;
public static CanvasWrapper.RectWrapper boardRect = null;
public static CanvasWrapper.RectWrapper[] buttonRects = null;
public static CanvasWrapper.RectWrapper hintRect = null;
public static CanvasWrapper.RectWrapper[] hintCellRects = null;
public static CanvasWrapper.RectWrapper boardCellRect = null;
public static CanvasWrapper.RectWrapper[] lineRects = null;
public static CanvasWrapper.RectWrapper[] barRects = null;
public static CanvasWrapper.RectWrapper[] randomIconRects = null;
public static CanvasWrapper.RectWrapper[] startIconRects = null;
/**
 * Shared SQLite handle, opened by _initdatabase; the file and table names are filled in by
 * _process_globals.
 */
public static anywheresoftware.b4a.sql.SQL database = null;
public static String databaseName = "";
public static String _classic_table = "";
public static String _time_table = "";
public static String _endless_table = "";
public static String _classic_game_table = "";
public static String _time_game_table = "";
public static String _endmode_game_table = "";
public static String _setting_table = "";
/**
 * Cached on/off flags for music and sound, read from the setting table by _loadsettings and
 * updated by _setsettingstatus.
 */
public static boolean _music_status = false;
public static boolean _sound_status = false;
/**
 * Values of the setting table's type column: 0 for music, 1 for sound.
 */
public static int _setting_music = 0;
public static int _setting_sound = 0;
/**
 * Best endless score and level from row 0 of the endless table, followed by the score and level of
 * the run in progress.
 */
public static int _endless_score = 0;
public static int _endless_lever = 0;
public static int _curren_score = 0;
public static int _curren_lever = 0;
/**
 * Selectors for _getendlessvalue, _updateendlessrecord and _writeendlessdata: 0 picks score, 1
 * picks level.
 */
public static int _endless_type_score = 0;
public static int _endless_type_lever = 0;
/**
 * Column positions 0 to 10 in a row of a game-level table, as returned by _queryrows.
 */
public static int _link_id_index = 0;
public static int _link_type_index = 0;
public static int _link_icon_total_index = 0;
public static int _link_icon_num_index = 0;
public static int _link_time_index = 0;
public static int _link_reset_nume_index = 0;
public static int _link_bomb_num_index = 0;
public static int _link_find_num_index = 0;
public static int _link_pieces_index = 0;
public static int _link_classic_index = 0;
public static int _link_other_index = 0;
public static String unusedText1 = "";
public static String unusedText2 = "";
/**
 * Toolbar background bitmap, loaded by _inittoolbarbg (step 8).
 */
public static CanvasWrapper.BitmapWrapper _ad_back = null;
public Common __c = null;
public main mainActivity = null;
public dbutils dbUtils = null;
/**
 * Throws on every call; code modules have no object to return.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Closes the handle opened by _initdatabase.
 */
public static String  _deinitdatabase(BA ba) throws Exception{
Common.Log("DeinitDatabase start");
global.database.Close();
Common.Log("DeinitDatabase end");
return "";
}
/**
 * Returns the level of the run in progress, as stored by _updatecurrentlever or cleared by
 * _resetcurrentscore.
 */
public static int  _getcurrentlevel(BA ba) throws Exception{
if (true) return global._curren_lever;
return 0;
}
public static int  _getcurrentscore(BA ba) throws Exception{
if (true) return global._curren_score;
return 0;
}
/**
 * Returns one status per level for the current mode: the classic table in classic mode, the time
 * table in time mode, and null in any other mode. The first locked level in the copy is turned
 * into unlocked, so the next level can be played. This change touches only the returned array, not
 * the database.
 */
public static int[]  _getlevelstatus(BA ba) throws Exception{
int[] _lst = null;
int _curmode = 0;
String _tabname = "";
int _lvlmax = 0;
int _i = 0;
_lst = new int[(int) (0)];
;
_curmode = mostCurrent.mainActivity._currentmode /*int*/ ;
_tabname = "";
// switchObjectToInt returns the position of the first matching value: 0 for classic, 1 for time,
// and -1, which goes to default, for anything else.
switch (BA.switchObjectToInt(_curmode,mostCurrent.mainActivity._mode_classic /*int*/ ,mostCurrent.mainActivity._mode_time /*int*/ )) {
case 0:
_tabname = _classic_table;
 break;
case 1:
_tabname = _time_table;
 break;
default:
if (true) return (int[]) (anywheresoftware.b4a.keywords.Common.Null);
 break;
}
;
_lst = global._loadstatuslist(ba,_tabname);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_lst.length));
// Inclusive loop bound. An empty list gives -1, so the loop does not run.
_lvlmax = (int) (_lst.length-1);
{
final int step18 = 1;
final int limit18 = _lvlmax;
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
// Example: statuses [three stars, one star, locked, locked] become [three stars, one star,
// unlocked, locked]. The break stops after the first change.
if (_lst[_i]==mostCurrent.mainActivity._level_locked /*int*/ ) { 
_lst[_i] = mostCurrent.mainActivity._level_unlock /*int*/ ;
if (true) break;
 };
 }
};
if (true) return _lst;
return null;
}
/**
 * Returns the cached best score for type 0, the best level for type 1, and 0 for any other type.
 */
public static int  _getendlessvalue(BA ba,int _t) throws Exception{
if (_t==_endless_type_score) { 
if (true) return _endless_score;
 }else if(_t==_endless_type_lever) { 
if (true) return _endless_lever;
 }else {
if (true) return (int) (0);
 };
return 0;
}
public static int  _getendlesslever(BA ba) throws Exception{
if (true) return global._endless_lever;
return 0;
}
public static int  _getendlessscore(BA ba) throws Exception{
if (true) return global._endless_score;
return 0;
}
/**
 * Builds the description of one level from its row in a game table. Classic and time modes read
 * the row for the given level id. Endless mode draws a random level within a band that depends on
 * how far the run has got, adds a bonus to the time value, and may read from the classic table
 * instead. Returns null if the query fails. Only the last row returned is used.
 */
public static main._linkcontst  _loadlinkcontent(BA ba,int _mode,int _levelid) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _tmpsqlstmt = null;
anywheresoftware.b4a.objects.collections.List _lstresult = null;
main._linkcontst _lnkobj = null;
boolean _isboss = false;
String[] _rowobj = null;
int _scoreadd = 0;
String _tmptab = "";
int _rndminlv = 0;
int _rndmaxlv = 0;
int _tablemode = 0;
int _i = 0;
_tmpsqlstmt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
_lnkobj = new main._linkcontst();
_isboss = false;
_rowobj = new String[(int) (0)];
java.util.Arrays.fill(_rowobj,"");
_scoreadd = (int) (0);
_tmptab = "";
_rndminlv = (int) (0);
// The 0 to 5 band set here is the default; only endless mode reads these bounds.
_rndmaxlv = (int) (5);
_tablemode = (int) (0);
if (_mode==mostCurrent.mainActivity._mode_endless /*int*/ ) { 
_tmptab = _endmode_game_table;
// Band by endless progress. Rnd excludes its upper bound, so levelid 3 draws 0 to 4, levelid 10
// draws 5 to 14, levelid 20 draws 10 to 23 and levelid 30 draws 12 to 35.
if (_levelid>5 && _levelid<=12) { 
_rndminlv = (int) (5);
_rndmaxlv = (int) (15);
 }else if(_levelid>12 && _levelid<=24) { 
_rndminlv = (int) (10);
_rndmaxlv = (int) (24);
 }else if(_levelid>24) { 
_rndminlv = (int) (12);
_rndmaxlv = (int) (36);
 }else {
_rndminlv = (int) (0);
_rndmaxlv = (int) (5);
 };
// Select-on-True: the first true condition wins. Above 24 adds 15000, 13 to 24 adds 10000, and 0
// to 12 adds 5000. A negative id matches nothing and leaves the bonus at 0.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_levelid>24,_levelid>12,_levelid>=0)) {
case 0:
_scoreadd = (int) (15000);
 break;
case 1:
_scoreadd = (int) (10000);
 break;
case 2:
_scoreadd = (int) (5000);
 break;
}
;
// Overwrites the caller's level id with the random pick; the original id was needed only to choose
// the band and the bonus.
_levelid = anywheresoftware.b4a.keywords.Common.Rnd(_rndminlv,_rndmaxlv);
// Both draws span mode_classic up to, but not including, mode_endless. The second draw decides the
// table: classic values switch to the classic game table, and any other value keeps the endless
// game table.
_mode = anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent.mainActivity._mode_classic /*int*/ ,mostCurrent.mainActivity._mode_endless /*int*/ );
_tablemode = anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent.mainActivity._mode_classic /*int*/ ,mostCurrent.mainActivity._mode_endless /*int*/ );
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_tablemode == mostCurrent.mainActivity._mode_classic /*int*/ )) {
case 0:
_tmptab = _classic_game_table;
 break;
}
;
// avoid picking the same endless level twice in a row
if (mostCurrent.mainActivity._mode_idx /*int*/ ==_levelid) { 
// Steps to the next id, wrapping 35 to 0, so a level is never repeated twice in a row.
_levelid = (int) ((_levelid+1)%36);
 };
// Remembers this pick so the next endless call can compare against it.
mostCurrent.mainActivity._mode_idx /*int*/  = _levelid;
 }else if(_mode==mostCurrent.mainActivity._mode_time /*int*/ ) { 
_tmptab = _time_game_table;
// Level 18 counts as a boss level; its icon total is forced to 42 once the row is read.
if (_levelid==18) { 
_isboss = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_mode==mostCurrent.mainActivity._mode_classic /*int*/ ) { 
_tmptab = _classic_game_table;
if (_levelid==18) { 
_isboss = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Publishes the mode the level is actually played in, which in endless mode is the random draw,
// not the mode passed in.
mostCurrent.mainActivity._mode_rand /*int*/  = _mode;
_tmpsqlstmt.Initialize();
// The id is an int rendered as digits, so the statement contains no quoted values.
_tmpsqlstmt.Append("select * from ").Append(_tmptab).Append(" where id = ").Append(BA.NumberToString(_levelid));
_lstresult = mostCurrent.dbUtils._queryrows(ba,database,_tmpsqlstmt.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// A failed query leaves the list null or uninitialized, and the caller then gets null.
if (_lstresult== null || _lstresult.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (main._linkcontst) (anywheresoftware.b4a.keywords.Common.Null);
 }else {
{
final int step56 = 1;
final int limit56 = (int) (_lstresult.getSize()-1);
for (_i = (int) (0) ; (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56)) ) {
// Only the last row is copied. An empty result skips the loop and returns the object without
// Initialize having been called.
if (_i==_lstresult.getSize()-1) { 
_lnkobj.Initialize();
_rowobj = new String[]{};
_rowobj = (String[])(_lstresult.Get(_i));
// Each numeric column is parsed as a double and then truncated, so a value stored as "12.0" reads
// as 12.
_lnkobj.id /*int*/  = (int)(Double.parseDouble(_rowobj[_link_id_index]));
_lnkobj.ityp /*int*/  = (int)(Double.parseDouble(_rowobj[_link_type_index]));
_lnkobj.itotal /*int*/  = (int)(Double.parseDouble(_rowobj[_link_icon_total_index]));
_lnkobj.iconNum /*int*/  = (int)(Double.parseDouble(_rowobj[_link_icon_num_index]));
// The time column plus the endless bonus. Example: endless levelid 30 with a time column of 300
// gives 15300.
_lnkobj.iContinue /*int*/  = (int)(Double.parseDouble(_rowobj[_link_time_index])+_scoreadd);
_lnkobj.iBombNum /*int*/  = (int)(Double.parseDouble(_rowobj[_link_bomb_num_index]));
_lnkobj.iResetNum /*int*/  = (int)(Double.parseDouble(_rowobj[_link_reset_nume_index]));
_lnkobj.iFindNum /*int*/  = (int)(Double.parseDouble(_rowobj[_link_find_num_index]));
_lnkobj.strPieces /*String*/  = _rowobj[_link_pieces_index];
// Classic play takes the special-icon string from column 9. Every other mode takes it from column
// 10 and subtracts 10000. Example: 300 plus the 15000 bonus minus 10000 gives 5300; a time-mode
// row of 300 with no bonus gives -9700.
switch (BA.switchObjectToInt(_mode,mostCurrent.mainActivity._mode_classic /*int*/ )) {
case 0:
_lnkobj.specialIcon /*String*/  = _rowobj[_link_classic_index];
 break;
default:
_lnkobj.specialIcon /*String*/  = _rowobj[_link_other_index];
_lnkobj.iContinue /*int*/  = (int) (_lnkobj.iContinue /*int*/ -10000);
 break;
}
;
if (_isboss==anywheresoftware.b4a.keywords.Common.True) { 
_lnkobj.itotal /*int*/  = (int) (42);
 };
 };
 }
};
 }
;
if (true) return _lnkobj;
return null;
}
/**
 * Reads every row of the named table and returns column 1 of each row as an int, in the order the
 * rows come back. Returns null if the query fails, and an empty array for an empty table.
 */
public static int[]  _loadstatuslist(BA ba,String _tblname) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _tmpsqlstmt = null;
anywheresoftware.b4a.objects.collections.List _lstresult = null;
int[] _lsttmp = null;
int _i = 0;
_tmpsqlstmt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.Log("getAllStatus 1");
_tmpsqlstmt.Initialize();
_tmpsqlstmt.Append("select * from ").Append(_tblname);
_lstresult = mostCurrent.dbUtils._queryrows(ba,database,_tmpsqlstmt.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
if (_lstresult== null || _lstresult.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("getAllStatus 3");
if (true) return (int[]) (anywheresoftware.b4a.keywords.Common.Null);
 }else {
anywheresoftware.b4a.keywords.Common.Log("getAllStatus lstResult.Size = "+BA.NumberToString(_lstresult.getSize()));
// Sized to the row count; the zero fill is overwritten by the loop below.
_lsttmp = new int[_lstresult.getSize()];
{
int d0 = _lsttmp.length;
for (int i0 = 0;i0 < d0;i0++) {
_lsttmp[i0] = 0;
}
}
;
{
final int step86 = 1;
final int limit86 = (int) (_lstresult.getSize()-1);
for (_i = (int) (0) ; (step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86); _i = ((int)(0 + _i + step86)) ) {
// Column 1 holds the status, parsed through double so that values such as "2.0" also work.
_lsttmp[_i] = (int)(Double.parseDouble(((String[])_lstresult.Get(_i))[1]));
 }
};
anywheresoftware.b4a.keywords.Common.Log("getAllStatus 2");
if (true) return _lsttmp;
 };
return null;
}
/**
 * Returns the hint bitmap for an index from 0 to 23, loading the asset named index+1 (index 4
 * loads "5.png"). Asking for a different index frees the pixels of the previously loaded one
 * first, so at most one hint image besides slot 19 holds memory. Asking for the same index again
 * returns the loaded wrapper without reading the file.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _gethinticon(BA ba,int _idx) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _str = "";
// Out-of-range indices fall through to an empty wrapper around a null bitmap.
if (_idx>=0 && _idx<hintImages.length) { 
// The >=0 test skips freeing on the first call, when currentHintIndex is still -1.
if (currentHintIndex!=_idx) { 
// index 19 stays loaded because it is kept as the play screen hint icon
if (currentHintIndex>=0 && currentHintIndex!=19) { 
_recycle_bitmap(ba,hintImages[currentHintIndex]);
hintImages[currentHintIndex].setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
currentHintIndex = _idx;
// File names start at 1 while indices start at 0.
_str = ""+BA.NumberToString((currentHintIndex+1))+".png";
anywheresoftware.b4a.keywords.Common.Log("GetHintIcon : "+BA.NumberToString(_idx)+"->"+_str);
hintImages[currentHintIndex].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_str);
 };
_bm = hintImages[currentHintIndex];
 }else {
// Wraps a null bitmap so callers receive a wrapper object and not null.
_bm = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (anywheresoftware.b4a.keywords.Common.Null));
 };
if (true) return _bm;
return null;
}
/**
 * Sums the stars of the current mode's levels from the first level up to the first level that is
 * locked or unlocked. Example: [three, two, one, unlocked, locked] gives 3+2+1 = 6. Relies on
 * _getlevelstatus having turned the first locked level into unlocked, which ends the count there.
 */
public static int  _countstars(BA ba) throws Exception{
int[] _stats = null;
int _starcount = 0;
int _i = 0;
_stats = new int[(int) (0)];
;
_starcount = (int) (0);
_i = 0;
_stats = _getlevelstatus(ba);
{
final int step3 = 1;
final int limit3 = (int) (_stats.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// These two breaks end the count at the first unplayed level, so later statuses are not counted.
if (_stats[_i]==mostCurrent.mainActivity._level_locked /*int*/ ) { 
if (true) break;
 };
if (_stats[_i]==mostCurrent.mainActivity._level_unlock /*int*/ ) { 
if (true) break;
 };
// The positions of the listed values map to stars: the two unplayed values add 0, and one, two or
// three stars add 1, 2 or 3.
switch (BA.switchObjectToInt(_stats[_i],mostCurrent.mainActivity._level_locked /*int*/ ,mostCurrent.mainActivity._level_unlock /*int*/ ,mostCurrent.mainActivity._level_onestar ,mostCurrent.mainActivity._level_twostars ,mostCurrent.mainActivity._level_threestars )) {
case 0:
 case 1:
_starcount = (int) (_starcount+0);
 break;
case 2:
_starcount = (int) (_starcount+1);
 break;
case 3:
_starcount = (int) (_starcount+2);
 break;
case 4:
_starcount = (int) (_starcount+3);
 break;
}
;
 }
};
if (true) return _starcount;
return 0;
}
/**
 * Returns a new looping player for the background index (bgmusic.ogg) or the in-game index
 * (gamemusic.ogg), and null for any other index. The caller owns the player and must release it.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper  _createmusicplayer(BA ba,int _audidx) throws Exception{
anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp.Initialize();
switch (BA.switchObjectToInt(_audidx,_audio_bg,_audio_play)) {
case 0:
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgmusic.ogg");
 break;
case 1:
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gamemusic.ogg");
 break;
default:
if (true) return (anywheresoftware.b4a.objects.MediaPlayerWrapper) (anywheresoftware.b4a.keywords.Common.Null);
 break;
}
;
// Looping is turned on so the track restarts by itself; a player is stopped only by _playaudio or
// _pausemusic.
_mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
if (true) return _mp;
return null;
}
public static boolean  _ismusicon(BA ba) throws Exception{
if (true) return _music_status;
return false;
}
public static boolean  _issoundon(BA ba) throws Exception{
if (true) return _sound_status;
return false;
}
/**
 * Load step 8: reads the toolbar background from the assets.
 */
public static String  _inittoolbarbg(BA ba) throws Exception{
_ad_back.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tool_bar.png");
return "";
}
/**
 * Load step 0: decodes the menu and button bitmaps into the wrappers created by _process_globals,
 * then logs the elapsed milliseconds.
 */
public static String  _initbuttonresources(BA ba) throws Exception{
long _now = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitBottonResource start");
buttonIconBg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bticonbg.png");
buttonIconBgDisabled.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bticonbged.png");
playButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playbt.png");
playButtonDisabled.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playbted.png");
backButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbt.png");
aboutButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aboutbt.png");
musicIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music_white.png");
soundIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_white.png");
closeButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png");
restartButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"restartbtn.png");
blankButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blankbt.png");
startGameButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"startgamebt.png");
shareButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png");
addButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png");
smallBackButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smallbackbt.png");
smallBackButtonPressed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smallbackbted.png");
// Elapsed time in milliseconds, measured from the start of the method, used only for the log.
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitBottonResource end :"+BA.NumberToString(_now));
return "";
}
/**
 * Load step 2. When the handle is not open, it makes sure a writable copy of the bundled database
 * exists in internal storage and opens it. It then checks the version table. A missing table, or a
 * first value other than "0.05", makes it overwrite the copy with the bundled file and reopen it,
 * which discards saved progress and settings. In every case it finishes by reloading the cached
 * settings and the endless record.
 */
public static String  _initdatabase(BA ba) throws Exception{
long _now = 0L;
anywheresoftware.b4a.keywords.StringBuilderWrapper _tmpsqlstmt = null;
anywheresoftware.b4a.objects.collections.List _lstresult = null;
boolean _isnewinstall = false;
String[] _tmpstr = null;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitDatabase");
// Skipped when the handle is already open, so repeated calls only reload the caches.
if (anywheresoftware.b4a.keywords.Common.Not(database.IsInitialized())) { 
// Assets are read-only, so on the first run the database is copied to internal storage before it
// is opened.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),databaseName))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),databaseName,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),databaseName);
 };
// False means the file is not created if missing; the copy above provides it.
database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),databaseName,anywheresoftware.b4a.keywords.Common.False);
if (database.IsInitialized()) { 
_tmpsqlstmt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
_isnewinstall = anywheresoftware.b4a.keywords.Common.False;
// A query on a database without a version table throws; the catch treats that as a fresh install.
try { _tmpsqlstmt.Initialize();
_tmpsqlstmt.Append("select * from version");
_lstresult = mostCurrent.dbUtils._queryrows(ba,database,_tmpsqlstmt.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
 } 
       catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log("new install");
_isnewinstall = anywheresoftware.b4a.keywords.Common.True;
 };
// A failed query leaves the list unset and skips the version comparison; only the catch above can
// then request the reset.
if (_lstresult!= null && _lstresult.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_tmpstr = new String[(int) (0)];
java.util.Arrays.fill(_tmpstr,"");
_tmpstr = (String[])(_lstresult.Get((int) (0)));
// Any stored version other than this exact string causes the bundled file to replace the stored
// one.
if (_tmpstr != null && _tmpstr.length != 0 && "0.05".equals(_tmpstr[(int) (0)])) { 
anywheresoftware.b4a.keywords.Common.Log("current verstion:"+_tmpstr[(int) (0)]);
 }else {
if (_tmpstr== null && _tmpstr.length<0) { 
anywheresoftware.b4a.keywords.Common.Log("new install");
 }else {
anywheresoftware.b4a.keywords.Common.Log("new version:0.05  , old version:"+_tmpstr[(int) (0)]);
 };
_isnewinstall = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The file must be closed before it is overwritten, then opened again, so the shared handle points
// at the new copy.
if (_isnewinstall) { 
database.Close();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),databaseName,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),databaseName);
database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),databaseName,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// These read the database and must follow opening it, because _getendless* and
// _ismusicon/_issoundon return only these cached values.
_loadsettings(ba);
_loadendlessrecord(ba);
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitDatabase end:"+BA.NumberToString(_now));
return "";
}
/**
 * Runs one load step per call, chosen by initStep, and advances initStep. Starting from 0, eleven
 * calls are needed before initDone becomes true. The fixed order keeps dependencies intact: step 4
 * loads hint 19, and steps 5 and 6 load the icon, line and bar bitmaps, all of which _initrects at
 * step 7 measures.
 */
public static String  _initialize(BA ba) throws Exception{
// Position in this list equals the step number, because the cmd constants are 0 to 10. Once
// initStep exceeds 10, it matches nothing and the call only increments it.
switch (BA.switchObjectToInt(initStep,cmdInitButtons,cmdInitMusic,cmdInitDatabase,cmdInitNumbers,cmdInitPlayScreen,cmdInitLinksOn,cmdInitLinksOff,cmdInitRects,cmdInitToolBar,cmdNoop,cmdSetInitDone)) {
case 0:
_initbuttonresources(ba);
 break;
case 1:
_initmusicsoundresources(ba);
 break;
case 2:
_initdatabase(ba);
 break;
case 3:
_initnumberresources(ba);
 break;
case 4:
_initplayscreenresources(ba);
 break;
case 5:
_initlinkresources(ba,anywheresoftware.b4a.keywords.Common.True);
 break;
case 6:
_initlinkresources(ba,anywheresoftware.b4a.keywords.Common.False);
 break;
case 7:
_initrects(ba);
 break;
case 8:
_inittoolbarbg(ba);
 break;
case 9:
_emptyaction(ba);
 break;
case 10:
initDone = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
// Advanced even after the last step, so a repeated call never runs a step twice.
initStep = (int) (initStep+1);
return "";
}
/**
 * With true (step 5) it loads ordinary pieces mp1 to mp18 into slots 0 to 17. With false (step 6)
 * it loads mp19 to mp24 into slots 18 to 23, the six special pieces into slots 24 to 29, and the
 * line, corner, bar and linked pictures.
 */
public static String  _initlinkresources(BA ba,boolean _isbasicicons) throws Exception{
long _now = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitLinkResource start  "+String.valueOf(_isbasicicons));
if (_isbasicicons) { 
iconBitmaps[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp1.png");
iconBitmaps[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp2.png");
iconBitmaps[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp3.png");
iconBitmaps[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp4.png");
iconBitmaps[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp5.png");
iconBitmaps[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp6.png");
iconBitmaps[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp7.png");
iconBitmaps[(int) (7)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp8.png");
iconBitmaps[(int) (8)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp9.png");
iconBitmaps[(int) (9)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp10.png");
iconBitmaps[(int) (10)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp11.png");
iconBitmaps[(int) (11)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp12.png");
iconBitmaps[(int) (12)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp13.png");
iconBitmaps[(int) (13)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp14.png");
iconBitmaps[(int) (14)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp15.png");
iconBitmaps[(int) (15)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp16.png");
iconBitmaps[(int) (16)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp17.png");
iconBitmaps[(int) (17)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp18.png");
 }else {
// Slots 18 to 23 finish the ordinary pieces; slot 23 is also _normal_icon.
iconBitmaps[(int) (18)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp19.png");
iconBitmaps[(int) (19)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp20.png");
iconBitmaps[(int) (20)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp21.png");
iconBitmaps[(int) (21)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp22.png");
iconBitmaps[(int) (22)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp23.png");
iconBitmaps[(int) (23)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp24.png");
// Special pieces use the named slot constants (24 to 29), so moving a slot means changing only
// _process_globals.
iconBitmaps[_replace_icon].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dj_reset.png");
iconBitmaps[_bomb_icon].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dj_bomb.png");
iconBitmaps[_find_icon].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dj_search.png");
iconBitmaps[_random_icon].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dj_random.png");
iconBitmaps[_stone_icon].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stone.png");
iconBitmaps[_start_icon].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp0.png");
lineImages[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line.png");
lineImages[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line2.png");
cornerImages[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"corner.png");
cornerImages[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"corner1.png");
cornerImages[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"corner2.png");
cornerImages[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"corner3.png");
blankBarBg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blankbar.png");
linkedImage.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"linked.png");
line3Image.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line3.png");
 };
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitLinkResource end :"+BA.NumberToString(_now));
return "";
}
/**
 * Load step 1: fills the sound pool once and logs each loaded id. Indices with no sound log 0.
 */
public static String  _initmusicsoundresources(BA ba) throws Exception{
long _now = 0L;
String _audiodir = "";
int _i = 0;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitMusicSoundResource start");
// The guard stops a second call from creating the pool again and loading duplicate sounds.
if (soundPool.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_audiodir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
// The stream limit equals the number of audio indices, 11.
soundPool.Initialize(audioIds.length);
audioIds[_audio_appear] = soundPool.Load(_audiodir,"appear.ogg");
audioIds[_audio_click] = soundPool.Load(_audiodir,"click.ogg");
audioIds[_audio_tool] = soundPool.Load(_audiodir,"tool.ogg");
audioIds[_audio_lose] = soundPool.Load(_audiodir,"lose.ogg");
audioIds[_audio_press] = soundPool.Load(_audiodir,"press.ogg");
audioIds[_audio_timeout] = soundPool.Load(_audiodir,"timeout.ogg");
audioIds[_audio_win] = soundPool.Load(_audiodir,"win.ogg");
audioIds[_audio_dele] = soundPool.Load(_audiodir,"delete.ogg");
 };
{
final int step7 = 1;
final int limit7 = (int) (audioIds.length-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
anywheresoftware.b4a.keywords.Common.Log("audioId ("+BA.NumberToString(_i)+"):"+BA.NumberToString(audioIds[_i]));
 }
};
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitMusicSoundResource end :"+BA.NumberToString(_now));
return "";
}
/**
 * Load step 3: loads the digit strips and badges used to draw level numbers and stars.
 */
public static String  _initnumberresources(BA ba) throws Exception{
long _now = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitNumberResource start");
levelNumbers.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelnumber.png");
// Both names now refer to this one wrapper; the one created for levelNumbersAlias in
// _process_globals is dropped.
levelNumbersAlias = levelNumbers;
smallBlueLevelNumbers.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"small_blue_number_level.png");
beatBadge.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beat.png");
beatBlank.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beatblank.png");
starNumbers.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star_num.png");
starBlank.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star_blank.png");
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitNumberResource end :"+BA.NumberToString(_now));
return "";
}
/**
 * Load step 4: loads the pause and tool buttons and the rating backgrounds, and makes hint 19 the
 * current hint icon.
 */
public static String  _initplayscreenresources(BA ba) throws Exception{
long _now = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitPlayScreenResource start");
pauseButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pausebt.png");
pauseButtonPressed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pausebted.png");
bombButtonPressed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bomb_p.png");
bombButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bomb_n.png");
findButtonPressed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"find_p.png");
findButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"find_n.png");
resetButtonPressed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reset_p.png");
resetButton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reset_n.png");
// Sets currentHintIndex to 19, which _initrects needs to size hintCellRects.
hintIcon = _gethinticon(ba,(int) (19));
rateOverBg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rateoverbg.png");
rateLessBg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ratelessbg.png");
batterBg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"batter.png");
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitPlayScreenResource end :"+BA.NumberToString(_now));
return "";
}
/**
 * Load step 7: derives the piece size and board position from the screen, and cuts each sprite
 * strip into equal frames. It reads the widths and heights of bitmaps loaded in steps 4 to 6, so
 * it must run after them.
 */
public static String  _initrects(BA ba) throws Exception{
long _now = 0L;
int _i = 0;
int _idx = 0;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log("InitRects start");
anywheresoftware.b4a.keywords.Common.Log(""+BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))+""+BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
// A piece is 56 units of the reference width, scaled to the real width. Example: with a screen
// 1080 px wide and a reference width of 720, pieceWidth is 1080*56/720 = 84. boardLeft is then
// (1080-840)/2 = 120.
pieceWidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)*(56d/mostCurrent.mainActivity._const_lcd_width));
pieceHeight = pieceWidth;
// the board is 10 x 10 pieces, centred horizontally and in the play area
boardLeft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-pieceWidth*10)/2d);
boardTop = (int) ((mostCurrent.mainActivity._play_screen_height -pieceHeight*10)/2d);
// Board bounds covering the 10 by 10 pieces placed above.
boardRect.Initialize(boardLeft,boardTop,boardLeft+pieceWidth*10,boardTop+pieceHeight*10);
anywheresoftware.b4a.keywords.Common.Log("PieceW = "+BA.NumberToString(pieceWidth)+",PieceH = "+BA.NumberToString(pieceHeight));
{
final int step15 = 1;
final int limit15 = (int) (buttonRects.length-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_idx = 0;
// Select-on-True: rects 0 and 1 use the left third of piece strip 0, rects 2 and 3 the middle
// third, and rects 4 to 6 the right third. With a strip 150 wide, the thirds are 0-50, 50-100 and
// 100-150.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_i<2,_i<4)) {
case 0:
_idx = (int) (0);
 break;
case 1:
_idx = (int) (1);
 break;
default:
_idx = (int) (2);
 break;
}
;
// The bottom edge is the height minus 1, unlike the other cuts, which use the full height.
buttonRects[_i].Initialize((int) (iconBitmaps[(int) (0)].getWidth()/3d*_idx),(int) (0),(int) (iconBitmaps[(int) (0)].getWidth()/3d*(_idx+1)),(int) (iconBitmaps[(int) (0)].getHeight()-1));
 }
};
// Starts one pixel in from the left and ends one pixel short of the piece width.
hintRect.Initialize((int) (1),(int) (0),pieceWidth-1,pieceHeight);
{
final int step20 = 1;
final int limit20 = (int) (hintCellRects.length-1);
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
// Five equal columns of the current hint image. This needs currentHintIndex to be a loaded slot
// (19 after step 4); at -1 the array access would fail.
hintCellRects[_i].Initialize((int) (hintImages[currentHintIndex].getWidth()/5d*_i),(int) (0),(int) (hintImages[currentHintIndex].getWidth()/5d*(_i+1)),hintImages[currentHintIndex].getHeight());
 }
};
// Destination cell at the origin, one piece in size.
boardCellRect.Initialize((int) (0),(int) (0),pieceWidth,pieceHeight);
{
final int step23 = 1;
final int limit23 = (int) (bombIconRects.length-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
// Five equal frames across the bomb icon strip.
bombIconRects[_i].Initialize((int) (iconBitmaps[_bomb_icon].getWidth()/5d*_i),(int) (0),(int) (iconBitmaps[_bomb_icon].getWidth()/5d*(_i+1)),iconBitmaps[_bomb_icon].getHeight());
 }
};
{
final int step26 = 1;
final int limit26 = (int) (randomIconRects.length-1);
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26)) ) {
// Three equal frames across the random icon strip.
randomIconRects[_i].Initialize((int) (iconBitmaps[_random_icon].getWidth()/3d*_i),(int) (0),(int) (iconBitmaps[_random_icon].getWidth()/3d*(_i+1)),iconBitmaps[_random_icon].getHeight());
 }
};
{
final int step29 = 1;
final int limit29 = (int) (startIconRects.length-1);
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
// Fourteen rects map to frames two at a time. i/2 is truncated, and values 5 and 6 are pulled back
// by 2, giving frames 0,0,1,1,2,2,3,3,4,4,3,3,4,4.
_idx = (int) (_i/2d);
if (_idx>=5) { 
_idx = (int) (_idx-2);
 };
startIconRects[_i].Initialize((int) (iconBitmaps[_start_icon].getWidth()/5d*_idx),(int) (0),(int) (iconBitmaps[_start_icon].getWidth()/5d*(_idx+1)),iconBitmaps[_start_icon].getHeight());
 }
};
{
final int step34 = 1;
final int limit34 = (int) ((lineRects.length/2d)-1);
for (_i = (int) (0) ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34)) ) {
// lineRects has 4 entries and the loop bound is 1. Entries 0 and 1 are the left and right halves
// of the horizontal line strip.
lineRects[_i].Initialize((int) (lineImages[(int) (0)].getWidth()/2d*_i),(int) (0),(int) (lineImages[(int) (0)].getWidth()/2d*(_i+1)),lineImages[(int) (0)].getHeight());
 }
};
{
final int step37 = 1;
final int limit37 = (int) ((lineRects.length/2d)-1);
for (_i = (int) (0) ; (step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37); _i = ((int)(0 + _i + step37)) ) {
// Entries 2 and 3 are the top and bottom halves of the vertical line strip.
lineRects[(int) (_i+2)].Initialize((int) (0),(int) (lineImages[(int) (1)].getHeight()/2d*_i),lineImages[(int) (1)].getWidth(),(int) (lineImages[(int) (1)].getHeight()/2d*(_i+1)));
 }
};
{
final int step40 = 1;
final int limit40 = (int) (barRects.length-1);
for (_i = (int) (0) ; (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40)) ) {
// Six equal columns of the blank bar.
barRects[_i].Initialize((int) (blankBarBg.getWidth()/6d*_i),(int) (0),(int) (blankBarBg.getWidth()/6d*(_i+1)),blankBarBg.getHeight());
 }
};
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_now);
anywheresoftware.b4a.keywords.Common.Log("InitRects end ->"+BA.NumberToString(_now));
return "";
}
/**
 * Refreshes both cached flags from the setting table; a missing row reads as off.
 */
public static String  _loadsettings(BA ba) throws Exception{
_music_status = _issettingon(ba,_setting_music);
_sound_status = _issettingon(ba,_setting_sound);
return "";
}
/**
 * Load step 9 does nothing.
 */
public static String  _emptyaction(BA ba) throws Exception{
return "";
}
/**
 * Reports whether all eleven load steps have run.
 */
public static boolean  _isinitialized(BA ba) throws Exception{
if (true) return initDone;
return false;
}
/**
 * Flips and saves the music flag. When music is now on, it plays the in-game track if the history
 * stack is in the play state and the menu track otherwise. When music is now off, it pauses both
 * players.
 */
public static String  _togglemusic(BA ba) throws Exception{
_setmusicon(ba,anywheresoftware.b4a.keywords.Common.Not(_music_status));
if (_music_status) { 
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent.mainActivity._historystack.State));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent.mainActivity._state_play));
if (mostCurrent.mainActivity._historystack.State==mostCurrent.mainActivity._state_play) { 
_playgamemusicifon(ba);
 }else {
_playbgmusicifon(ba);
 };
 }else {
_pauseallmusic(ba);
 };
return "";
}
/**
 * Flips and saves the sound flag; the effects check it each time they play, so nothing else needs
 * updating.
 */
public static String  _togglesound(BA ba) throws Exception{
_setsoundon(ba,anywheresoftware.b4a.keywords.Common.Not(_sound_status));
return "";
}
/**
 * The wrappers below check the sound flag before calling _playaudio, which checks it again for
 * pool sounds.
 */
public static String  _playpresssound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_press);
 };
return "";
}
public static String  _playclicksound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_click);
 };
return "";
}
public static String  _playdeletesound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_dele);
 };
return "";
}
public static String  _playloseiconsound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_lose);
 };
return "";
}
/**
 * Central audio switch. The two music indices start their track after stopping and releasing the
 * other track if it is playing. All other indices play a pool sound when sound is on and a sound
 * id was loaded. The timeout sound plays quieter, at lower priority, and at most once per
 * timeoutSoundInterval.
 */
public static String  _playaudio(BA ba,int _audidx) throws Exception{
long _now = 0L;
// Position 0 is menu music, 1 is in-game music, and -1 means a pool sound.
switch (BA.switchObjectToInt(_audidx,_audio_bg,_audio_play)) {
case 0:
if (bgMusicPlayer== null) { 
bgMusicPlayer = _createmusicplayer(ba,_audidx);
 };
// A game player that is paused, not playing, is kept and not released.
if (gameMusicPlayer!= null && gameMusicPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
gameMusicPlayer.Stop();
gameMusicPlayer.Release();
gameMusicPlayer = (anywheresoftware.b4a.objects.MediaPlayerWrapper) (anywheresoftware.b4a.keywords.Common.Null);
 };
// Play on a paused player resumes it, and the not-playing test prevents restarting a track already
// running.
if (bgMusicPlayer!= null && bgMusicPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
bgMusicPlayer.Play();
 };
// Returning here keeps this case from falling through into the game-music case.
if (true) return "";
 // Mirror of the case above, with the two players swapped.
 case 1:
if (gameMusicPlayer== null) { 
gameMusicPlayer = _createmusicplayer(ba,_audidx);
 };
if (bgMusicPlayer!= null && bgMusicPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
bgMusicPlayer.Stop();
bgMusicPlayer.Release();
bgMusicPlayer = (anywheresoftware.b4a.objects.MediaPlayerWrapper) (anywheresoftware.b4a.keywords.Common.Null);
 };
if (gameMusicPlayer!= null && gameMusicPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
gameMusicPlayer.Play();
 };
if (true) return "";
 break;
default:
// An id of 0 marks an index with no loaded sound (bg, play and wrong), which is skipped.
if (_issoundon(ba) && audioIds[_audidx]>0) { 
if (_audidx==_audio_timeout) { 
// the timeout sound is throttled to one play per interval
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Example: last play at 1000 ms. A call at 1900 ms sees a gap of 900, which is not over 910, and
// is skipped; a call at 1911 ms plays.
if ((_now-lastTimeoutSoundTime)>timeoutSoundInterval) { 
// SoundPool arguments: id, left and right volume 0.8, priority 8, no loop, normal rate.
soundPool.Play(audioIds[_audidx],(float) (0.8),(float) (0.8),(int) (8),(int) (0),(float) (1));
lastTimeoutSoundTime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
 }else {
// Other effects play at full volume with priority 10, above the timeout sound.
soundPool.Play(audioIds[_audidx],(float) (1),(float) (1),(int) (10),(int) (0),(float) (1));
 };
 };
 break;
}
;
return "";
}
/**
 * Wrappers for the appear, timeout, tool and win effects, each gated on the sound flag.
 */
public static String  _playappearsound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_appear);
 };
return "";
}
public static String  _playtimeoutsound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_timeout);
 };
return "";
}
public static String  _playtoolsound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_tool);
 };
return "";
}
public static String  _playwinsound(BA ba) throws Exception{
if (_issoundon(ba)) { 
_playaudio(ba,_audio_win);
 };
return "";
}
/**
 * Resets every field and allocates each wrapper, array and rectangle. The load steps and
 * _initrects initialize these objects in place, so this must run before _initialize or any other
 * method. It also fixes the index constants that tie audioIds, iconBitmaps and the column lookups
 * together.
 */
public static String  _process_globals() throws Exception{
unusedInitFlag = anywheresoftware.b4a.keywords.Common.False;
initDone = anywheresoftware.b4a.keywords.Common.False;
initStep = (int) (0);
cmdInitButtons = (int) (0);
cmdInitMusic = (int) (1);
cmdInitDatabase = (int) (2);
cmdInitNumbers = (int) (3);
cmdInitPlayScreen = (int) (4);
cmdInitLinksOn = (int) (5);
cmdInitLinksOff = (int) (6);
cmdInitRects = (int) (7);
cmdInitToolBar = (int) (8);
cmdNoop = (int) (9);
cmdSetInitDone = (int) (10);
buttonIconBg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
buttonIconBgDisabled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
playButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
playButtonDisabled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
backButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
aboutButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
musicIcon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
soundIcon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
closeButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
restartButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
blankButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
startGameButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
shareButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
addButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
smallBackButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
smallBackButtonPressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// These numbers index audioIds, which has 11 slots; adding a sound needs a new index below its
// length or a larger array.
_audio_appear = (int) (0);
_audio_bg = (int) (1);
_audio_click = (int) (2);
_audio_tool = (int) (3);
_audio_play = (int) (4);
_audio_lose = (int) (5);
_audio_press = (int) (6);
_audio_timeout = (int) (7);
_audio_win = (int) (8);
_audio_wrong = (int) (9);
_audio_dele = (int) (10);
audioIds = new int[(int) (11)];
{
int d0 = audioIds.length;
for (int i0 = 0;i0 < d0;i0++) {
audioIds[i0] = 0;
}
}
;
// Created empty; _initmusicsoundresources initializes it only if IsInitialized is false.
soundPool = new anywheresoftware.b4a.audio.SoundPoolWrapper();
soundPoolReady = anywheresoftware.b4a.keywords.Common.False;
bgMusicPlayer = (anywheresoftware.b4a.objects.MediaPlayerWrapper) (anywheresoftware.b4a.keywords.Common.Null);
gameMusicPlayer = (anywheresoftware.b4a.objects.MediaPlayerWrapper) (anywheresoftware.b4a.keywords.Common.Null);
lastTimeoutSoundTime = 0L;
// Minimum gap in milliseconds between two plays of the timeout sound.
timeoutSoundInterval = 910L;
levelNumbersAlias = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
levelNumbers = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
smallBlueLevelNumbers = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
beatBadge = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
beatBlank = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
starNumbers = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
starBlank = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
pauseButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
pauseButtonPressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
bombButtonPressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
bombButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
findButtonPressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
findButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
resetButtonPressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
resetButton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
hintIcon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
rateOverBg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
rateLessBg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
batterBg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// -1 means no hint image is loaded, which _gethinticon checks before freeing the previous one.
currentHintIndex = (int) (-1);
// Slots for special pieces after the ordinary ones; _total_icons sizes iconBitmaps, so a new
// special slot must stay below it.
_normal_icon = (int) (23);
_replace_icon = (int) (24);
_bomb_icon = (int) (25);
_find_icon = (int) (26);
_random_icon = (int) (27);
_stone_icon = (int) (28);
_start_icon = (int) (29);
_total_icons = (int) (30);
// Every slot gets an empty wrapper now, so the load steps can call Initialize on it directly.
iconBitmaps = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_total_icons];
{
int d0 = iconBitmaps.length;
for (int i0 = 0;i0 < d0;i0++) {
iconBitmaps[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// One wrapper per hint image, 24 in all, matching _gethinticon's range check.
hintImages = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (24)];
{
int d0 = hintImages.length;
for (int i0 = 0;i0 < d0;i0++) {
hintImages[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
line3Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
lineImages = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = lineImages.length;
for (int i0 = 0;i0 < d0;i0++) {
lineImages[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
cornerImages = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = cornerImages.length;
for (int i0 = 0;i0 < d0;i0++) {
cornerImages[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
blankBarBg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
linkedImage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
boardLeft = (int) (0);
boardTop = (int) (0);
pieceWidth = (int) (0);
pieceHeight = (int) (0);
// Array lengths here set how many frames _initrects cuts: 5 bomb, 7 button, 5 hint, 4 line, 6 bar,
// 3 random and 14 start.
bombIconRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (5)];
{
int d0 = bombIconRects.length;
for (int i0 = 0;i0 < d0;i0++) {
bombIconRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
boardRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
buttonRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (7)];
{
int d0 = buttonRects.length;
for (int i0 = 0;i0 < d0;i0++) {
buttonRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
hintRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
hintCellRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (5)];
{
int d0 = hintCellRects.length;
for (int i0 = 0;i0 < d0;i0++) {
hintCellRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
boardCellRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
lineRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = lineRects.length;
for (int i0 = 0;i0 < d0;i0++) {
lineRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
barRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (6)];
{
int d0 = barRects.length;
for (int i0 = 0;i0 < d0;i0++) {
barRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
randomIconRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (3)];
{
int d0 = randomIconRects.length;
for (int i0 = 0;i0 < d0;i0++) {
randomIconRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
startIconRects = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (14)];
{
int d0 = startIconRects.length;
for (int i0 = 0;i0 < d0;i0++) {
startIconRects[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
// Unopened handle; _initdatabase opens it from internal storage.
database = new anywheresoftware.b4a.sql.SQL();
// File and table names are produced here and used as-is in the statements built by the query
// methods.
databaseName = BA.__b(new byte[]{}, 266715);
_classic_table = BA.__b(new byte[]{}, 908761);
_time_table = BA.__b(new byte[]{}, 293375);
_endless_table = BA.__b(new byte[]{}, 288824);
_classic_game_table = BA.__b(new byte[]{}, 693411);
_time_game_table = BA.__b(new byte[]{}, 312181);
_endmode_game_table = BA.__b(new byte[]{}, 633647);
_setting_table = BA.__b(new byte[]{}, 276752);
// Flags start off until _loadsettings reads the stored values.
_music_status = anywheresoftware.b4a.keywords.Common.False;
_sound_status = anywheresoftware.b4a.keywords.Common.False;
_setting_music = (int) (0);
_setting_sound = (int) (1);
_endless_score = (int) (0);
_endless_lever = (int) (0);
_curren_score = (int) (0);
_curren_lever = (int) (0);
// The endless selectors match _writeendlessdata: 0 writes scores, 1 writes level.
_endless_type_score = (int) (0);
_endless_type_lever = (int) (1);
// Column order of a game-level row, as read by _loadlinkcontent.
_link_id_index = (int)(0);
_link_type_index = (int)(1);
_link_icon_total_index = (int)(2);
_link_icon_num_index = (int)(3);
_link_time_index = (int)(4);
_link_reset_nume_index = (int)(5);
_link_bomb_num_index = (int)(6);
_link_find_num_index = (int)(7);
_link_pieces_index = (int)(8);
_link_classic_index = (int)(9);
_link_other_index = (int)(10);
unusedText1 = "";
unusedText2 = "";
_ad_back = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Reads the endless record (row id 0) into _endless_score and _endless_level from columns 1 and 2.
 * When the query fails or returns no rows, the cached values are left unchanged. Returns False
 * whether or not a row was read.
 */
public static boolean  _loadendlessrecord(BA ba) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _tmpsqlstmt = null;
anywheresoftware.b4a.objects.collections.List _lstresult = null;
String[] _tmpstr = null;
int _i = 0;
_tmpsqlstmt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
_tmpsqlstmt.Initialize();
_tmpsqlstmt.Append("select * from ").Append(_endless_table).Append(" where id = 0");
_lstresult = mostCurrent.dbUtils._queryrows(ba,database,_tmpsqlstmt.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
if (_lstresult== null || _lstresult.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
{
final int step8 = 1;
final int limit8 = (int) (_lstresult.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
// Only the last row returned is copied.
if (_i==_lstresult.getSize()-1) { 
_tmpstr = new String[(int) (0)];
java.util.Arrays.fill(_tmpstr,"");
_tmpstr = (String[])(_lstresult.Get(_i));
_endless_score = (int)(Double.parseDouble(_tmpstr[(int) (1)]));
_endless_lever = (int)(Double.parseDouble(_tmpstr[(int) (2)]));
 };
 }
};
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Returns true when the setting row for music (0) or sound (1) has "1" in column 1. Any other
 * type, a failed query or no matching row gives false. When several rows match, only the last one
 * counts.
 */
public static boolean  _issettingon(BA ba,int _type) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _tmpsqlstmt = null;
anywheresoftware.b4a.objects.collections.List _lstresult = null;
String[] _rowobj = null;
int _i = 0;
_tmpsqlstmt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
_rowobj = new String[(int) (0)];
java.util.Arrays.fill(_rowobj,"");
_i = 0;
// Rejects types other than music and sound before querying.
if (_type!=_setting_music && _type!=_setting_sound) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_tmpsqlstmt.Initialize();
_tmpsqlstmt.Append("select * from ").Append(_setting_table).Append(" where type = ").Append(BA.NumberToString(_type));
_lstresult = mostCurrent.dbUtils._queryrows(ba,database,_tmpsqlstmt.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
if (_lstresult== null || _lstresult.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
{
final int step9 = 1;
final int limit9 = (int) (_lstresult.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
if (_i==_lstresult.getSize()-1) { 
_rowobj = new String[]{};
_rowobj = (String[])(_lstresult.Get(_i));
// A string comparison, so a stored value such as "1.0" reads as off.
if (_rowobj[(int) (1)].equals(BA.NumberToString(1))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Frees a bitmap's pixel memory at once by calling the platform's Bitmap.recycle through
 * reflection. An uninitialized wrapper is skipped. The bitmap must not be drawn afterwards, which
 * is why _gethinticon clears the wrapper right after this call.
 */
public static String  _recycle_bitmap(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflbmp = null;
if (_b.IsInitialized()) { 
_reflbmp = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflbmp.Target = _b.getObject();
_reflbmp.RunMethod("recycle");
 };
return "";
}
/**
 * Clears the running level and score; the stored best values are untouched.
 */
public static String  _resetcurrentscore(BA ba) throws Exception{
_curren_lever = (int) (0);
_curren_score = (int) (0);
return "";
}
/**
 * Sets entry idx of the caller's array to the new status and writes it to the status column of the
 * row whose id equals idx, in the classic or time table. Modes other than classic and time return
 * without changing anything. The index is used both as the array position and as the row id.
 */
public static String  _savelevelstatus(BA ba,int[] _lst,int _mode,int _idx,int _stat) throws Exception{
String _tabname = "";
anywheresoftware.b4a.objects.collections.Map _updmap = null;
_tabname = "";
switch (BA.switchObjectToInt(_mode,mostCurrent.mainActivity._mode_classic /*int*/ ,mostCurrent.mainActivity._mode_time /*int*/ )) {
case 0:
_tabname = _classic_table;
 break;
case 1:
_tabname = _time_table;
 break;
default:
if (true) return "";
 break;
}
;
_lst[_idx] = _stat;
_updmap = new anywheresoftware.b4a.objects.collections.Map();
_updmap.Initialize();
_updmap.Put((Object)("id"),(Object)(_idx));
mostCurrent.dbUtils._updaterow(ba,database,_tabname,"status",(Object)(_stat),_updmap);
if (_idx<_lst.length-1 && _stat>mostCurrent.mainActivity._level_locked /*int*/  && _lst[(int) (_idx+1)]<=mostCurrent.mainActivity._level_locked /*int*/ ) { 
 };
return "";
}
/**
 * Sets the cached best score (type 0) or level (type 1) and writes it to row 0 of the endless
 * table. Any other type returns false with nothing written.
 */
public static boolean  _updateendlessrecord(BA ba,int _type,int _num) throws Exception{
if (_type==_endless_type_score) { 
_endless_score = _num;
 }else if(_type==_endless_type_lever) { 
_endless_lever = _num;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return _writeendlessdata(ba,_type,_num);
return false;
}
/**
 * Records the current level and saves it as the new best only when it beats the cached best.
 * Example: with a best of 7, value 8 writes 8, while value 5 returns true without writing.
 */
public static boolean  _updatecurrentlever(BA ba,int _value) throws Exception{
_curren_lever = _value;
if (_curren_lever>_endless_lever) { 
if (true) return _updateendlessrecord(ba,_endless_type_lever,_value);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Same rule for the score: a value above the cached best is saved; otherwise it returns true
 * without writing.
 */
public static boolean  _updatecurrentscore(BA ba,int _value) throws Exception{
_curren_score = _value;
if (_curren_score>_endless_score) { 
if (true) return _updateendlessrecord(ba,_endless_type_score,_value);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static boolean  _setmusicon(BA ba,boolean _on) throws Exception{
if (true) return _setsettingstatus(ba,_setting_music,_on);
return false;
}
/**
 * Updates the cached flag, then saves it to the setting row; a type other than music or sound
 * returns false and changes nothing.
 */
public static boolean  _setsettingstatus(BA ba,int _set,boolean _status) throws Exception{
if (_set==_setting_music) { 
_music_status = _status;
 }else if(_set==_setting_sound) { 
_sound_status = _status;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return _writesettingdata(ba,_set,_status);
return false;
}
public static boolean  _setsoundon(BA ba,boolean _on) throws Exception{
if (true) return _setsettingstatus(ba,_setting_sound,_on);
return false;
}
/**
 * Starts the menu or in-game track only when music is on; _playaudio itself does not check the
 * music flag.
 */
public static String  _playbgmusicifon(BA ba) throws Exception{
if (_ismusicon(ba)) { 
_playaudio(ba,_audio_bg);
 };
return "";
}
public static String  _playgamemusicifon(BA ba) throws Exception{
if (_ismusicon(ba)) { 
_playaudio(ba,_audio_play);
 };
return "";
}
/**
 * Pauses both tracks; their players are kept so a later _playaudio resumes where each track
 * stopped.
 */
public static String  _pauseallmusic(BA ba) throws Exception{
_pausemusic(ba,_audio_bg);
_pausemusic(ba,_audio_play);
return "";
}
/**
 * Pauses only a player that exists and is playing; other indices do nothing.
 */
public static String  _pausemusic(BA ba,int _audidx) throws Exception{
switch (BA.switchObjectToInt(_audidx,_audio_bg,_audio_play)) {
case 0:
if (bgMusicPlayer!= null && bgMusicPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
bgMusicPlayer.Pause();
 };
 break;
case 1:
if (gameMusicPlayer!= null && gameMusicPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
gameMusicPlayer.Pause();
 };
 break;
}
;
return "";
}
/**
 * Writes a value to the scores or level column of row 0 in the endless table. A database exception
 * is logged and swallowed, so the result is true for both known types even when the write fails,
 * and false only for an unknown type.
 */
public static boolean  _writeendlessdata(BA ba,int _type,int _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _updmap = null;
_updmap = new anywheresoftware.b4a.objects.collections.Map();
_updmap.Initialize();
_updmap.Put((Object)("id"),(Object)(0));
try { if (_type==_endless_type_score) { 
mostCurrent.dbUtils._updaterow(ba,database,_endless_table,"scores",(Object)(_value),_updmap);
 }else if(_type==_endless_type_lever) { 
mostCurrent.dbUtils._updaterow(ba,database,_endless_table,"level",(Object)(_value),_updmap);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e13) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.Log("WriteEndLessData"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Writes the flag to the data column of the setting row whose type matches, and returns true. Any
 * other type returns false without writing.
 */
public static boolean  _writesettingdata(BA ba,int _type,boolean _status) throws Exception{
anywheresoftware.b4a.objects.collections.Map _updmap = null;
_updmap = new anywheresoftware.b4a.objects.collections.Map();
if (_type==_setting_music || _type==_setting_sound) { 
_updmap.Initialize();
_updmap.Put((Object)("type"),(Object)(_type));
mostCurrent.dbUtils._updaterow(ba,database,_setting_table,"data",(Object)(_status),_updmap);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
}
