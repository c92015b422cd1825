// Stand-in for the B4A runtime's B4AApplication keywords, written for this project from its callers.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getVersionName() throws Exception {
		return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
	}
}
