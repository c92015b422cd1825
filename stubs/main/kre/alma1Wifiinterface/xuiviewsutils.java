// Stand-in for the B4X library module XUIViewsUtils, written for this project from its callers: only its globals are set up.
package kre.alma1Wifiinterface;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
