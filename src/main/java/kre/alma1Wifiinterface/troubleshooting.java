/*
 * Activity that shows an empty BALayout and shares a single BA across the process. mostCurrent
 * names the instance in front; it is claimed on create and resume and released on pause and
 * destroy.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class troubleshooting extends Activity implements B4AActivity{
	public static troubleshooting mostCurrent;
	public static BA processBA;
	ArrayList<B4AMenuItem> menuItems;
	public static Class<?> getObject() {
		return troubleshooting.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so only the first instance in the process creates it and the others
		// reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.troubleshooting");
			processBA.loadHtSubs(this.getClass());
		}
		setContentView(new BALayout(this));
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		// The identity check keeps mostCurrent on a newer instance when an older one pauses late.
		if (this == mostCurrent)
			mostCurrent = null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this == mostCurrent)
			mostCurrent = null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
