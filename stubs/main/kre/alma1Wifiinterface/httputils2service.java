// Stand-in for the B4X HttpUtils2 service module, written for this project from its callers (only its process globals are used).
package kre.alma1Wifiinterface;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
