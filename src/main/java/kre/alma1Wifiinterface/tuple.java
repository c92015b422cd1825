/*
 * Pairs a name with a password; _initialize stores both and keeps the caller's BA.
 */
package kre.alma1Wifiinterface;

import anywheresoftware.b4a.BA;

public class tuple {
public BA ba;
public String _name = "";
public String _password = "";
public String  _initialize(BA _ba,String _namer,String _paswurd) throws Exception{
ba = _ba;
_name = _namer;
_password = _paswurd;
return "";
}
}
