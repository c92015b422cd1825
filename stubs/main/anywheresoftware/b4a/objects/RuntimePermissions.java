// Stand-in for the B4A RuntimePermissions library, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;

public class RuntimePermissions {
	/**
	 * Raises activity_permissionresult(permission, granted) in the calling module: at once (posted) when
	 * the permission is held, else after the user answers the system's request to the current activity.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] { permission, true });
			return;
		}
		WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
		Activity a = ref != null && ref.get() != null ? ref.get().activity : ba.activity;
		a.requestPermissions(new String[] { permission }, 1);
	}

	/** The app's own folder on the external storage, with the given sub folder, created when missing. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File f = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
		f.mkdirs();
		return f.getAbsolutePath();
	}
}
