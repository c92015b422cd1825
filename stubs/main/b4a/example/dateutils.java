// Stand-in for the B4X DateUtils library module, written for this project from its callers (only its process globals are used).
package b4a.example;

public class dateutils {
	public static String _process_globals() throws Exception {
		return "";
	}
}
