/*
 * Static helpers shared by the app's screens: _cleanstring and _mint keep only ASCII letters and
 * digits from text, and _mint then turns the result into an int. _createtuple wraps a name and
 * password in a new tuple, and _targetfolder picks and creates a "KRE" storage folder.
 * _process_globals must run first, since _targetfolder reads the RuntimePermissions object it
 * stores in _rpp.
 */
package kre.alma1Wifiinterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.RuntimePermissions;

public class algemeen {
private static algemeen mostCurrent = new algemeen();
/**
 * Stays null until _process_globals assigns it.
 */
public static RuntimePermissions _rpp = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public kre.alma1Wifiinterface.main _main = null;
public kre.alma1Wifiinterface.stagesactivity _stagesactivity = null;
public kre.alma1Wifiinterface.starter _starter = null;
public kre.alma1Wifiinterface.general _general = null;
public kre.alma1Wifiinterface.avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public kre.alma1Wifiinterface.setupinuse _setupinuse = null;
public kre.alma1Wifiinterface.setupbasic _setupbasic = null;
public kre.alma1Wifiinterface.aanblijven _aanblijven = null;
public kre.alma1Wifiinterface.avspeedmanualactivity _avspeedmanualactivity = null;
public kre.alma1Wifiinterface.finishtimesactivity _finishtimesactivity = null;
public kre.alma1Wifiinterface.helpselectieactivity _helpselectieactivity = null;
public kre.alma1Wifiinterface.pdfactivity _pdfactivity = null;
public kre.alma1Wifiinterface.setuplayout _setuplayout = null;
public kre.alma1Wifiinterface.totalstageadjustactivity _totalstageadjustactivity = null;
public kre.alma1Wifiinterface.tripadjustactivity _tripadjustactivity = null;
public kre.alma1Wifiinterface.troubleshooting _troubleshooting = null;
public kre.alma1Wifiinterface.httputils2service _httputils2service = null;
public kre.alma1Wifiinterface.xuiviewsutils _xuiviewsutils = null;
/**
 * Only the static members are meant to be called, so asking for an instance always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Builds a new string. For empty input the loop never runs and the result is empty.
 */
public static String  _cleanstring(anywheresoftware.b4a.BA _ba,String _textpiece) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _cleancodestring = null;
int _ii = 0;
_cleancodestring = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_cleancodestring.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_textpiece.length()-1);
_ii = (int) (0) ;
for (;_ii <= limit2 ;_ii = _ii + step2 ) {
// Each character is tested alone as a one-character string, so the pattern must match it whole.
// Punctuation, spaces and non-ASCII letters are dropped: "Wi-Fi 5G!" becomes "WiFi5G".
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-zA-Z0-9]",BA.ObjectToString(_textpiece.charAt(_ii)))) { 
_cleancodestring.Append(BA.ObjectToString(_textpiece.charAt(_ii)));
 };
 }
};
return _cleancodestring.ToString();
}
public static kre.alma1Wifiinterface.tuple  _createtuple(anywheresoftware.b4a.BA _ba,String _namer,String _paswurd) throws Exception{
kre.alma1Wifiinterface.tuple _z = null;
_z = new kre.alma1Wifiinterface.tuple();
// Initializes the tuple with the process-level BA when the caller's BA has one, otherwise with the
// caller's BA.
_z._initialize(_ba.processBA != null ? _ba.processBA : _ba,_namer,_paswurd);
return _z;
}
/**
 * Cleans exactly like _cleanstring before parsing, so separators vanish rather than end the
 * number. "12.5" becomes "125", "-7" becomes 7, and any letter left in the text makes it
 * non-numeric.
 */
public static int  _mint(anywheresoftware.b4a.BA _ba,String _textpiece) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _cleancodestring = null;
int _ii = 0;
String _temp1 = "";
_cleancodestring = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_cleancodestring.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_textpiece.length()-1);
_ii = (int) (0) ;
for (;_ii <= limit2 ;_ii = _ii + step2 ) {
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-zA-Z0-9]",BA.ObjectToString(_textpiece.charAt(_ii)))) { 
_cleancodestring.Append(BA.ObjectToString(_textpiece.charAt(_ii)));
 };
 }
};
_temp1 = "";
_temp1 = _cleancodestring.ToString();
// Non-numeric text yields 0
if (anywheresoftware.b4a.keywords.Common.IsNumber(_temp1)) { 
// Digit strings beyond the int range saturate at 2147483647 under Java's double-to-int cast rather
// than wrapping.
return (int) (Double.parseDouble(_temp1));}
else {
return 0;}
}
public static String  _process_globals() throws Exception{
// Must run before any _targetfolder call, which dereferences _rpp.
_rpp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public static String  _targetfolder(anywheresoftware.b4a.BA _ba) throws Exception{
String _folder = "";
_folder = "";
// Tries the external root first, then the default external folder, then internal storage
try { 
_folder = _rpp.GetSafeDirDefaultExternal(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"KRE")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"KRE");
 };
// Replaces the GetSafeDirDefaultExternal result with the KRE path under the external root.
_folder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"KRE");
// Existence is checked again after MakeDir, so a failed creation falls through to the next
// location instead of returning a missing path.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"KRE")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"KRE");
_folder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"KRE");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"KRE")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"KRE");
_folder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"KRE");
// If even the internal KRE folder could not be made, the bare internal directory is returned.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"KRE")==anywheresoftware.b4a.keywords.Common.False) { 
_folder = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
 };
 };
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// On any exception, the exception is recorded on the BA, logged and shown as a long toast. The
// method then returns whatever path _folder held when the exception was thrown.
anywheresoftware.b4a.keywords.Common.LogImpl("419726405","targetfolder",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Something went wrong in making the target folder.."),anywheresoftware.b4a.keywords.Common.True);
 };
return _folder;
}
}
