// Stand-in for agraham's Dialogs library (InputDialog), written for this project from its callers: the app only creates a TimeDialog.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
	/**
	 * This class is empty here, while the library's TimeDialog has Hour, Minute and a Show method.
	 */
	public static class TimeDialog {
	}
}
