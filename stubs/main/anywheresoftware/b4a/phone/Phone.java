// Stand-in for the B4A runtime's Phone library object, written for this project from its callers.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Orientation as the activity's requested orientation: 1 portrait, 0 landscape, -1 unspecified. */
	public static void SetScreenOrientation(BA ba, int orientation) {
		BA activityBA = ba.activity != null ? ba
				: ba.sharedProcessBA == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (activityBA == null || activityBA.activity == null)
			throw new RuntimeException("SetScreenOrientation: no activity.");
		activityBA.activity.setRequestedOrientation(orientation);
	}
}
