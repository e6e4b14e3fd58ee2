/*
 * Wraps two SQLite chores for the B4A SQL object. One runs a parameterized query and copies every
 * cell of each row, as strings, into a list of String arrays. The other builds a parameterized
 * UPDATE that sets one field where every key of a map equals its value.
 */
package com.evvevo.link;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
public Common __c = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
public static List  _queryrows(BA ba,SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
SQL.CursorWrapper _cur = null;
List _table = null;
String[] _values = null;
int _row = 0;
int _col = 0;
_cur = _sql.ExecQuery2(_query,_stringargs);
_table = new List();
_table.Initialize();
// A positive limit is capped at the row count, so limit 10 on a 4-row result reads 4 rows; zero or
// below reads every row.
if (_limit>0) { 
_limit = Math.min(_limit,_cur.getRowCount());
 }else {
_limit = _cur.getRowCount();
 };
for (_row = (int) (0) ; _row <= _limit-1; _row++) {
_cur.setPosition(_row);
_values = new String[_cur.getColumnCount()];
for (_col = (int) (0) ; _col <= _values.length-1; _col++) {
_values[_col] = _cur.GetString2(_col);
 }
_table.Add((Object)(_values));
 }
_cur.Close();
if (true) return _table;
return null;
}
public static String  _updaterow(BA ba,SQL _sql,String _tablename,String _field,Object _newvalue,Map _wherefieldequals) throws Exception{
StringBuilderWrapper _sb = null;
List _args = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_args = new List();
_sb.Initialize();
_args.Initialize();
// Names are pasted into the SQL text, while values go through ? placeholders. The args must
// therefore follow placeholder order: the new value first, then each where-value in the map's key
// order.
_sb.Append("UPDATE ").Append(_tablename).Append(" SET ").Append(_field).Append(" = ? WHERE ");
_args.Add(_newvalue);
for (_i = (int) (0) ; _i <= _wherefieldequals.getSize()-1; _i++) {
if (_i>0) { 
_sb.Append(" AND ");
 };
_sb.Append(String.valueOf(_wherefieldequals.GetKeyAt(_i))).Append(" = ?");
_args.Add(_wherefieldequals.GetValueAt(_i));
 }
_sql.ExecNonQuery2(_sb.ToString(),_args);
return "";
}
}
