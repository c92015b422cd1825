/*
 * Runs the stage finish-times screen: a scrolling list of 75 stage rows, each holding a distance
 * and a time split into hours, minutes, seconds and hundredths, plus a computed average speed.
 * Rows are filled from a device reply (download), packed into a 610-byte frame and written to the
 * starter module's stream (upload), or saved to and loaded from the key-value file
 * FinishInfoKVS.dat. Typed text is committed by _lijstdistanceverwerken and _lijsttijdenverwerken
 * into each field's hint and tag, and those tags, not the text, feed saving, uploading and the
 * speed labels. On start the lifecycle runs onCreate, WaitForLayout, afterFirstLayout, _globals
 * and _activity_create in that order, which builds the empty table. All static subs reach the
 * views through mostCurrent, and transfers share receive buffers and flags with the general and
 * starter modules.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem and route
 * lifecycle events to the underscore subs below.
 */
public class finishtimesactivity extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reads views through it, so those subs need a live
	 * instance that has finished afterFirstLayout.
	 */
	public static finishtimesactivity mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per created instance; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process, built on the first onCreate and reused by later instances; events, hooks
	 * and resumable subs all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

    public static int[] _recaldistances = null;
public static boolean _toegevoegd = false;
public static int _vwdisnum = 0;
public static int _vwuurnum = 0;
public static int _vwminnum = 0;
public static int _vwsecnum = 0;
public static int _vwhonnum = 0;
public static int _vwtimepanelnum = 0;
public static int _vwavspdnum = 0;
public static int _windowfocusindex = 0;
public static int _lastclv2count = 0;
/**
 * Receive buffer for _cstream_newdata, sized to 17 bytes in _globals; _inbufact counts the bytes
 * it holds and is itself a byte.
 */
public static byte[] _inbuf = null;
public static byte _inbufact = 0;
public static int _ident = 0;
public static int _value = 0;
/**
 * Chooses the frame format in _cstream_newdata: false expects the 8-byte frame, true the 10-byte
 * frame with a four-byte value.
 */
public static boolean _receivedword = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdistance = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txthours = null;
/**
 * True while a download fills the list; the hours, minutes and seconds TextChanged handlers return
 * at once, and the hundredths handler skips its check.
 */
public static boolean _loading = false;
public anywheresoftware.b4a.objects.EditTextWrapper _txtminutes = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtseconds = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txthunderths = null;
public anywheresoftware.b4a.objects.PanelWrapper _timepanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public b4a.example3.customlistview _clv2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownload = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupload = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavspeed = null;
public anywheresoftware.b4a.objects.ButtonWrapper _calavspeed = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnload = null;
public b4a.example.dateutils _dateutils = null;
public kre.alma1Wifiinterface.main _main = null;
public kre.alma1Wifiinterface.stagesactivity _stagesactivity = null;
public kre.alma1Wifiinterface.starter _starter = null;
public kre.alma1Wifiinterface.general _general = null;
public kre.alma1Wifiinterface.avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public kre.alma1Wifiinterface.setupinuse _setupinuse = null;
public kre.alma1Wifiinterface.setupbasic _setupbasic = null;
public kre.alma1Wifiinterface.aanblijven _aanblijven = null;
public kre.alma1Wifiinterface.algemeen _algemeen = null;
public kre.alma1Wifiinterface.avspeedmanualactivity _avspeedmanualactivity = null;
public kre.alma1Wifiinterface.helpselectieactivity _helpselectieactivity = null;
public kre.alma1Wifiinterface.pdfactivity _pdfactivity = null;
public kre.alma1Wifiinterface.setuplayout _setuplayout = null;
public kre.alma1Wifiinterface.totalstageadjustactivity _totalstageadjustactivity = null;
public kre.alma1Wifiinterface.tripadjustactivity _tripadjustactivity = null;
public kre.alma1Wifiinterface.troubleshooting _troubleshooting = null;
public kre.alma1Wifiinterface.httputils2service _httputils2service = null;
public kre.alma1Wifiinterface.xuiviewsutils _xuiviewsutils = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and its sub table; later creations
		// instead finish a stale instance left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.finishtimesactivity");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (finishtimesactivity).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag just before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before content is set, so this must stay ahead of
        // setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The previous activity BA is dropped here and replaced only in afterFirstLayout, once the
        // new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted here, 5 ms later, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It stops early when that has already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params as fixed values before any
			// layout file is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then runs process globals, _globals, activity_create and
	 * activity_resume in that order. _activity_create depends on the wrappers that _globals
	 * creates and on _activity existing.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current during the 5 ms polling gaps; a stale one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.finishtimesactivity");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.finishtimesactivity", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (finishtimesactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities; the resume steps run only when this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (finishtimesactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt from items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns them into Android menu
	 * items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler sub for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set only for items marked
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale and _click is appended, so
			// an item named mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button maps to activity_actionbarhomeclick and is consumed; other items go to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists, so an absent handler costs nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, passing the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

/**
 * Process globals live in the main module and are reached by reflection on the package name. Any
 * failure is rethrown unchecked, so creation stops there.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Passed as the event target to the starter's send calls.
 */
public static Class<?> getObject() {
		return finishtimesactivity.class;
	}
	/**
	 * Cached subExists results, looked up on the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. With an activity_keypress sub present, Back on API 18 and later is
	 * posted and consumed at once, and other keys are handled inline. Without the sub, everything
	 * falls through to the default handling.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either later from the handler (Back) or inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value returned) counts as consumed, the same as true. A false
			// result for Back finishes the activity, and false for other keys hands them back to
			// Android.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// getIntent returns the latest intent from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (finishtimesactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (finishtimesactivity) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance never needs finishing, so the reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It clears the paused flag and raises activity_resume only if the
     * captured instance is still current, and it checks again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			finishtimesactivity mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (finishtimesactivity) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first, then to any hook with the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and resets this instance's statics and view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Each permission is reported in its own event. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so the flag is true for granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads the Finishtijden layout, which binds the list and buttons, builds 75 empty rows and
 * enables both transfer buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
mostCurrent._activity.LoadLayout("Finishtijden",mostCurrent.activityBA);
_p = new anywheresoftware.b4a.phone.Phone();
_p.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Tabel Laden... "));
// The table is built synchronously between the show and hide calls, so no stage row exists until
// this returns.
_tabelmaken();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._btndownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnupload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnupload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _admin_devicefound(String _name,String _address) throws Exception{
return "";
}
/**
 * Starts the download; it runs inline up to its first WaitFor and then returns to the click
 * handler.
 */
public static void  _btndownload_click() throws Exception{
ResumableSub_btnDownload_Click rsub = new ResumableSub_btnDownload_Click(null);
rsub.resume(processBA, null);
}
/**
 * Download state machine. Each case is one step: this.state names the next step, break re-enters
 * the switch, and return suspends until the runtime calls resume again with the awaited event's
 * arguments in result. Loops use three cases each: a test, a body and a step (15, 3 and 16 clear
 * the buffer; 18, 12 and 19 build the rows).
 */
public static class ResumableSub_btnDownload_Click extends BA.ResumableSub {
public ResumableSub_btnDownload_Click(kre.alma1Wifiinterface.finishtimesactivity parent) {
this.parent = parent;
}
/**
 * Constructed with a null parent. parent.mostCurrent and parent._loading are static members, so
 * Java resolves them on the class and the null reference is never dereferenced.
 */
kre.alma1Wifiinterface.finishtimesactivity parent;
int _recaldisdev = 0;
int _id = 0;
int _i = 0;
boolean _success = false;
int _distance = 0;
int _time = 0;
int _totaaltijd = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int step9;
int limit9;
int step27;
int limit27;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("422413313","1",0);
// Both buttons stay disabled until case 14, so a second transfer cannot start while this one
// waits.
parent.mostCurrent._btnupload.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The list is emptied before the request. After a failed answer it stays empty until a load,
// another download or a new activity_create rebuilds it.
parent.mostCurrent._clv2._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data... "));
anywheresoftware.b4a.keywords.Common.LogImpl("422413322","2",0);
_recaldisdev = (int) (0);
// request id for reading the finish table from the device
_id = (int) (17900);
if (true) break;

case 1:
// clear the receive buffer
this.state = 4;
this.step9 = 1;
// Limit 609 clears 610 bytes, the same size as the upload frame.
this.limit9 = (int) (609);
_i = (int) (0) ;
this.state = 15;
if (true) break;

case 15:
this.state = 4;
if ((this.step9 > 0 && _i <= this.limit9) || (this.step9 < 0 && _i >= this.limit9)) this.state = 3;
if (true) break;

case 16:
this.state = 15;
_i = ((int)(0 + _i + step9)) ;
if (true) break;

case 3:
this.state = 16;
// Bytes left from an earlier reply are zeroed, so a short reply decodes as zeros rather than stale
// values.
parent.mostCurrent._general._receivebytes[_i] = (byte) (0);
if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("422413335","3",0);
// The starter's receive count and word flag are reset before sending, so the reply is collected
// from the start.
parent.mostCurrent._starter._inbufact = (byte) (0);
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("422413341","NaarWifi3 met id: "+BA.NumberToString(_id),0);
// Sends the read request with the id above and a value of 0; this class is named as the target for
// the answer.
parent.mostCurrent._starter._wifisendbuffer2(finishtimesactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,_id,_recaldisdev),_id);
// Suspends here. Case 17 resumes with result[0] holding the success flag from the receivedanswer
// event.
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 5;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("422413344","Answer successfully finishpagina received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
if (true) break;

case 5:
this.state = 14;
// Failure goes to case 7 (toast), success to case 9 (fill). Both end in case 14.
if (!_success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("422413346","hier niet komen",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Loading Data... "));
// Blocks the TextChanged range checks while rows are created.
parent._loading = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("422413358","10",0);
// ProgressDialogShow2 with False makes the dialog non-cancelable while the rows are built.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Loading Table "),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 10:
this.state = 13;
this.step27 = 1;
// Stages 0 to 74, one per list row, 75 in total.
this.limit27 = (int) (74);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 13;
if ((this.step27 > 0 && _i <= this.limit27) || (this.step27 < 0 && _i >= this.limit27)) this.state = 12;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 12:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("422413368","Maak "+BA.NumberToString(_i),0);
// each stage occupies 8 bytes: 4 bytes distance, 4 bytes time (big-endian)
_distance = (int) (((parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8)]))* (256*256*256)+(parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+1)]))*256*256+(parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+2)]))*256+(parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+3)]))));
// Same layout for the time in bytes 4 to 7: bytes 0, 5, 174, 121 give 5*65536 + 174*256 + 121 =
// 372345 hundredths, which is 1:02:03.45.
_time = (int) (((parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+4)])* (256*256*256)+(parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+5)]))*256*256+(parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+6)]))*256+(parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,parent.mostCurrent._general._receivebytes[(int) (_i*8+7)])))));
_totaaltijd = _time;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Labels are 1-based (stage 0 shows Stage #1). A distance of 0 leaves that field without hint or
// tag, while the time tag is set even when it is 0.
_pnl = _createlistitem_tag("Stage #"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1)),parent.mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),BA.NumberToString(_distance),BA.NumberToString(_totaaltijd));
// Every row gets the same value Item #0; rows are found by index, never by this value.
parent.mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnl.getObject()),"Item #"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(0)));
_makepanelbackground(_pnl);
 if (true) break;

case 13:
this.state = 14;
// Commits any typed text into tags; each of the two calls also recomputes every speed label.
_lijstdistanceverwerken();
_lijsttijdenverwerken();
 if (true) break;

case 14:
this.state = -1;
// Both the success and failure paths end here, so loading is cleared, the dialog hidden and the
// buttons re-enabled on every path.
parent._loading = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("422413422","12",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_calculateavspeedtotaal();
parent.mostCurrent._btnupload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    
}
}
public static String  _btninfo_click() throws Exception{
return "";
}
/**
 * Rebuilds the empty table, then restores each stored row. Keys are row indexes as text, as
 * written by _btnsave_click, and values are the list [distance, time]. A failing entry is caught
 * and logged so the other rows still load, and the speeds are recomputed at the end.
 */
public static String  _btnload_click() throws Exception{
keyvaluestore _finishinfo = null;
anywheresoftware.b4a.objects.collections.List _incomingdata = null;
int _distance = 0;
int _time = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.EditTextWrapper _distxt = null;
anywheresoftware.b4a.objects.EditTextWrapper _uurtxt = null;
anywheresoftware.b4a.objects.EditTextWrapper _mintxt = null;
anywheresoftware.b4a.objects.EditTextWrapper _sectxt = null;
anywheresoftware.b4a.objects.EditTextWrapper _honidtxt = null;
anywheresoftware.b4a.objects.PanelWrapper _timepnl = null;
avspeedautomaticactivity1._tijd _timesplit = null;
int _uhh = 0;
int _umin = 0;
int _usec = 0;
int _uhon = 0;
_tabelmaken();
_finishinfo = new keyvaluestore();
_finishinfo._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FinishInfoKVS.dat");
{
final int step4 = 1;
final int limit4 = (int) (_finishinfo._listkeys().getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ; _i = ((int)(0 + _i + step4)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("424576033","keys are: "+BA.ObjectToString(_finishinfo._listkeys().Get(_i)),0);
final String _key = BA.ObjectToString(_finishinfo._listkeys().Get(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("424576036","value is: "+BA.ObjectToString(_finishinfo._get(_key)),0);
_incomingdata = new anywheresoftware.b4a.objects.collections.List();
// The stored value is wrapped as a List so its two items can be read by position.
_incomingdata.setObject((java.util.List)(_finishinfo._get(_key)));
try {
// stored entry: [distance, time in hundredths]
_distance = (int)(BA.ObjectToNumber(_incomingdata.Get((int) (0))));
_time = (int)(BA.ObjectToNumber(_incomingdata.Get((int) (1))));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The key text is parsed as a number to find the row, so key 3 restores the fourth stage.
_panel1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel((int) (Double.parseDouble(_key))).getObject()));
_distxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_distxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView(_vwdisnum).getObject()));
_uurtxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_uurtxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView(_vwuurnum).getObject()));
_mintxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_mintxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView(_vwminnum).getObject()));
_sectxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_sectxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView(_vwsecnum).getObject()));
_honidtxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_honidtxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView(_vwhonnum).getObject()));
_timepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_timepnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel1.GetView(_vwtimepanelnum).getObject()));
// Only positive values touch the row; a stored 0 leaves the empty hint from _tabelmaken.
if (_distance>0) { 
// Grouping is on, so a large distance can show separators such as 12,500, which _waardecheck
// strips before parsing.
_distxt.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_distance,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True));
_distxt.setTag((Object)(_distance));
 };
if (_time>0) { 
// Hints show the split time, with hours padded to two digits (1 shows as 01). The tags hold the
// parts, and the total goes into the time panel's tag, where upload, save and the next commit read
// it.
_timesplit = _splittotaltime(_time);
_uhh = _timesplit.hours;
_umin = _timesplit.Minutes;
_usec = _timesplit.seconds;
_uhon = _timesplit.Hunderths;
_uurtxt.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_uhh,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_mintxt.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_umin,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_sectxt.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_usec,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_honidtxt.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_uhon,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_uurtxt.setTag((Object)(_timesplit.hours));
_mintxt.setTag((Object)(_timesplit.Minutes));
_sectxt.setTag((Object)(_timesplit.seconds));
_honidtxt.setTag((Object)(_timesplit.Hunderths));
_timepnl.setTag((Object)(_time));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("424576082",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }
};
_calculateavspeedtotaal();
return "";
}
/**
 * Commits typed text first so the tags are current, then writes one entry per list row. A tag that
 * is not a number is stored as 0.
 */
public static String  _btnsave_click() throws Exception{
keyvaluestore _finishinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _distancetext = null;
anywheresoftware.b4a.objects.PanelWrapper _timepnl = null;
int _time = 0;
int _distance = 0;
anywheresoftware.b4a.objects.collections.List _datatosave = null;
_lijstdistanceverwerken();
_lijsttijdenverwerken();
_finishinfo = new keyvaluestore();
_finishinfo._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FinishInfoKVS.dat");
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._clv2._getsize()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_distancetext = new anywheresoftware.b4a.objects.EditTextWrapper();
_distancetext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwdisnum).getObject()));
_timepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_timepnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView(_vwtimepanelnum).getObject()));
// The time comes only from the time panel's tag, which holds the total in hundredths.
_time = anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_timepnl.getTag())) ? (int) (BA.ObjectToNumber(_timepnl.getTag())) : 0;
_distance = anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_distancetext.getTag())) ? (int) (BA.ObjectToNumber(_distancetext.getTag())) : 0;
_datatosave = new anywheresoftware.b4a.objects.collections.List();
_datatosave.Initialize();
_datatosave.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_distance),BA.NumberToString(_time)}));
// The row index as text is the key, matching what _btnload_click parses back.
_finishinfo._put(BA.NumberToString(_i),(Object)(_datatosave.getObject()));
 }
};
return "";
}
/**
 * Starts the upload; it runs inline until its first Sleep and then returns to the click handler.
 */
public static void  _btnupload_click() throws Exception{
ResumableSub_btnUpload_Click rsub = new ResumableSub_btnUpload_Click(null);
rsub.resume(processBA, null);
}
/**
 * The upload commits typed text and packs the list's stages into the 75 slots of a 610-byte frame
 * with a checksum (a slot without a row, as after a failed download, is sent as 0). It
 * announces the frame with request 17901 and writes it only after a successful answer and the
 * ready flag.
 */
public static class ResumableSub_btnUpload_Click extends BA.ResumableSub {
public ResumableSub_btnUpload_Click(kre.alma1Wifiinterface.finishtimesactivity parent) {
this.parent = parent;
}
/**
 * Constructed with null; only static members are reached through parent.
 */
kre.alma1Wifiinterface.finishtimesactivity parent;
byte[] _buffertje = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _timepnl = null;
anywheresoftware.b4a.objects.EditTextWrapper _distancetext = null;
int _distance = 0;
int _tijdinhondersten = 0;
byte[] _buf = null;
byte _ffbyte = (byte) 0;
byte[] _buffie = null;
byte[] _buffie2 = null;
int _recaldisdev = 0;
int _id = 0;
boolean _success = false;
int step18;
int limit18;
int step41;
int limit41;
int step54;
int limit54;
int step70;
int limit70;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Buttons stay disabled until case 31, which every path reaches.
parent.mostCurrent._btnupload.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Typed text is moved into tags first, because the stage loop below reads tags and _waardecheck
// prefers them.
_lijstdistanceverwerken();
_lijsttijdenverwerken();
parent.mostCurrent._starter._inbufact = (byte) (0);
// frame: 3 header bytes, 75 stages of 8 bytes, trailer and checksum
_buffertje = new byte[(int) (610)];
_buffertje[(int) (0)] = (byte) (0xff);
_buffertje[(int) (1)] = (byte) (0xff);
_buffertje[(int) (2)] = (byte) (0xff);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("reading data"));
// Sleep(1) yields once so the progress dialog can draw before the stage loop runs.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1));
this.state = 32;
return;
case 32:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.step18 = 1;
// Stage i goes to bytes i*8+3 through i*8+10, so stage 0 fills 3 to 10 and stage 74 fills 595 to
// 602.
this.limit18 = (int) (parent.mostCurrent._clv2._getsize()-1);
_i = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
this.state = 10;
if ((this.step18 > 0 && _i <= this.limit18) || (this.step18 < 0 && _i >= this.limit18)) this.state = 3;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

case 3:
this.state = 4;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._clv2._getpanel(_i).getObject()));
_timepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_timepnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView(_vwtimepanelnum).getObject()));
_distancetext = new anywheresoftware.b4a.objects.EditTextWrapper();
_distancetext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwdisnum).getObject()));
// Reset for each row, so a row without a numeric time tag sends 0.
_distance = (int) (0);
_tijdinhondersten = (int) (0);
if (true) break;

case 4:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_timepnl.getTag()))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_tijdinhondersten = (int) (BA.ObjectToNumber(_timepnl.getTag()));
 if (true) break;

case 9:
this.state = 34;
// _waardecheck takes the tag when positive, else the text, else the hint; the result is truncated
// to an int.
_distance = (int) (_waardecheck(_distancetext));
// Eight bytes per stage: distance in the first four, time in the last four.
_buf = _makeafstandtime(_distance,_tijdinhondersten);
_buffertje[(int) (_i*8+3)] = _buf[(int) (0)];
_buffertje[(int) (_i*8+4)] = _buf[(int) (1)];
_buffertje[(int) (_i*8+5)] = _buf[(int) (2)];
_buffertje[(int) (_i*8+6)] = _buf[(int) (3)];
_buffertje[(int) (_i*8+7)] = _buf[(int) (4)];
_buffertje[(int) (_i*8+8)] = _buf[(int) (5)];
_buffertje[(int) (_i*8+9)] = _buf[(int) (6)];
_buffertje[(int) (_i*8+10)] = _buf[(int) (7)];
 if (true) break;

case 10:
this.state = 11;
_ffbyte = (byte) (0);
if (true) break;

case 11:
// checksum over the stage data
this.state = 14;
this.step41 = 1;
// The sum runs over bytes 3 to 602, the stage area. Adding into a byte wraps modulo 256, so bytes
// 200 and 100 sum to 44.
this.limit41 = (int) (602);
_i = (int) (3) ;
this.state = 35;
if (true) break;

case 35:
this.state = 14;
if ((this.step41 > 0 && _i <= this.limit41) || (this.step41 < 0 && _i >= this.limit41)) this.state = 13;
if (true) break;

case 36:
this.state = 35;
_i = ((int)(0 + _i + step41)) ;
if (true) break;

case 13:
this.state = 36;
_ffbyte = (byte) (_ffbyte+_buffertje[_i]);
 if (true) break;

case 14:
this.state = 15;
// Bytes 603 to 606 form a fixed trailer and 607 the checksum; 608 and 609 stay zero.
_buffertje[(int) (603)] = (byte) (255);
_buffertje[(int) (604)] = (byte) (254);
_buffertje[(int) (605)] = (byte) (255);
_buffertje[(int) (606)] = (byte) (254);
_buffertje[(int) (607)] = _ffbyte;
// The frame is split into 500 and 110 bytes (0 to 499 and 500 to 609) and written as two pieces in
// that order.
_buffie = new byte[(int) (500)];
_buffie2 = new byte[(int) (110)];
if (true) break;

case 15:
this.state = 18;
this.step54 = 1;
this.limit54 = (int) (_buffie.length-1);
_i = (int) (0) ;
this.state = 37;
if (true) break;

case 37:
this.state = 18;
if ((this.step54 > 0 && _i <= this.limit54) || (this.step54 < 0 && _i >= this.limit54)) this.state = 17;
if (true) break;

case 38:
this.state = 37;
_i = ((int)(0 + _i + step54)) ;
if (true) break;

case 17:
this.state = 38;
_buffie[_i] = _buffertje[_i];
 if (true) break;

case 18:
this.state = 21;
this.step70 = 1;
this.limit70 = (int) (_buffie2.length-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 39:
this.state = 21;
if ((this.step70 > 0 && _i <= this.limit70) || (this.step70 < 0 && _i >= this.limit70)) this.state = 20;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step70)) ;
if (true) break;

case 20:
this.state = 40;
_buffie2[_i] = _buffertje[(int) (_i+500)];
 if (true) break;

case 21:
this.state = 22;
// Cleared before the announce. The frame is written only if this flag is true again by the time
// the answer has been awaited.
parent.mostCurrent._general._readyforfinishtimes = anywheresoftware.b4a.keywords.Common.False;
_recaldisdev = (int) (0);
// request id for uploading the finish table to the device
_id = (int) (17901);
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// Sleep(10) yields so the dialog can draw before the send.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (10));
this.state = 41;
return;
case 41:
this.state = 22;
parent.mostCurrent._starter._inbufact = (byte) (0);
// Announces the upload with the id above and value 0, then suspends until receivesentanswer
// delivers the success flag in result[0].
parent.mostCurrent._starter._wifisendbuffer3(finishtimesactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,_id,_recaldisdev),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 42;
return;
case 42:
this.state = 22;
_success = (Boolean) result[0];
if (true) break;

case 22:
this.state = 31;
// A failed answer shows the toast and skips the write.
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 31;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 30;
// A successful answer with the flag still false writes nothing and ends without a message.
if (parent.mostCurrent._general._readyforfinishtimes==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading..."));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (10));
this.state = 43;
return;
case 43:
this.state = 30;
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
// The write order matters: bytes 0 to 499 first, then 500 to 609.
parent.mostCurrent._starter._wifiastream.Write(_buffie);
parent.mostCurrent._starter._wifiastream.Write(_buffie2);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading ended"));
// The 250 ms pause keeps the final message visible before case 31 hides it.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (250));
this.state = 44;
return;
case 44:
this.state = 30;
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = -1;
// Every branch ends here, so the dialog is hidden and both buttons are re-enabled.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._btnupload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    
}
}
public static String  _calavspeed_click() throws Exception{
_calculateavspeedtotaal();
return "";
}
/**
 * Reads distance and the four time parts through _waardecheck (tag, else text, else hint),
 * converts the time to hundredths and writes the speed into the row's speed label.
 */
public static String  _calculateavspeed(anywheresoftware.b4a.objects.PanelWrapper _timpanel) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _distancetext = null;
anywheresoftware.b4a.objects.EditTextWrapper _ur = null;
anywheresoftware.b4a.objects.EditTextWrapper _min = null;
anywheresoftware.b4a.objects.EditTextWrapper _sec = null;
anywheresoftware.b4a.objects.EditTextWrapper _hon = null;
double _distance = 0;
int _uur = 0;
int _minuten = 0;
int _seconden = 0;
int _honderste = 0;
double _totalhunderths = 0;
double _uavspeed = 0;
anywheresoftware.b4a.objects.LabelWrapper _lav = null;
_distancetext = new anywheresoftware.b4a.objects.EditTextWrapper();
_distancetext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_timpanel.GetView(_vwdisnum).getObject()));
_ur = new anywheresoftware.b4a.objects.EditTextWrapper();
_ur = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_timpanel.GetView(_vwuurnum).getObject()));
_min = new anywheresoftware.b4a.objects.EditTextWrapper();
_min = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_timpanel.GetView(_vwminnum).getObject()));
_sec = new anywheresoftware.b4a.objects.EditTextWrapper();
_sec = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_timpanel.GetView(_vwsecnum).getObject()));
_hon = new anywheresoftware.b4a.objects.EditTextWrapper();
_hon = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_timpanel.GetView(_vwhonnum).getObject()));
_distance = _waardecheck(_distancetext);
_uur = (int) (_waardecheck(_ur));
_minuten = (int) (_waardecheck(_min));
_seconden = (int) (_waardecheck(_sec));
_honderste = (int) (_waardecheck(_hon));
// Example: 1 h 2 min 3 s 45 gives 45 + 300 + 12000 + 360000 = 372345.
_totalhunderths = (double) (_honderste+_seconden*100+_minuten*6000+_uur*360000);
// distance / 1000 per hour from distance per hundredth of a second
_uavspeed = (double) (_distance*360.0/_totalhunderths);
_lav = new anywheresoftware.b4a.objects.LabelWrapper();
_lav = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_timpanel.GetView(_vwavspdnum).getObject()));
// Only 0 divided by 0 gives NaN and the dots. For example, 10000 over 360000 hundredths gives
// 10000*360/360000 = 10, shown with up to three decimals and grouping.
if (_isnan(_uavspeed)) { 
_lav.setText(BA.ObjectToCharSequence("....."));
 }else {
_lav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_uavspeed,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
return "";
}
/**
 * Runs after every commit, load and download, and on the button, so each row's label follows its
 * current tags.
 */
public static String  _calculateavspeedtotaal() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clv2._getsize()-1);
// This loop recomputes every row's speed label.
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ; _i = ((int)(0 + _i + step2)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_calculateavspeed(_p);
 }
};
return "";
}
/**
 * Builds one stage row: a panel of the given width filled from the finishtijdCell layout, styled,
 * labelled and seeded from the distance and time strings. An empty string sets nothing.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem_tag(String _text,int _itemwidth,int _itemstdheight,String _distance,String _time) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdtime = null;
avspeedautomaticactivity1._tijd _timesplit = null;
int _value = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayout((int) (0),(int) (0),_itemwidth,_itemstdheight);
// Loading the cell layout points _txtdistance, _txthours, _timepanel and the other view fields at
// this row's new views, so the styling below affects only this row.
_p.LoadLayout("finishtijdCell",mostCurrent.activityBA);
// The height adds the field's top offset above and below it; a top of 5 with a height of 40 gives
// 50.
_p.setHeight((int) (mostCurrent._txtdistance.getTop()*2+mostCurrent._txtdistance.getHeight()));
mostCurrent._lblnumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblavspeed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Distance gets a green outline through _backgroundtekst; the four time fields get transparent
// ones and share the outline drawn on _timepanel.
mostCurrent._txtdistance.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txtdistance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtdistance.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtdistance.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_cdtime = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdtime.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
mostCurrent._timepanel.setBackground(_cdtime.getObject());
mostCurrent._txthours.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txthours.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txthours.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txthours.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._txtminutes.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txtminutes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtminutes.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtminutes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._txtseconds.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txtseconds.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtseconds.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtseconds.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._txthunderths.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txthunderths.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txthunderths.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txthunderths.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_text));
// A distance is applied only when numeric and positive, so the empty strings from _tabelmaken
// leave no hint or tag.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_distance)) { 
_value = (int) (Double.parseDouble(_distance));
if (_value>0) { 
mostCurrent._txtdistance.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._txtdistance.setTag((Object)(_value));
 };
 };
// The time panel's tag is set for any numeric time, 0 included; the parts and their hints are set
// only when the time is positive.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_time)) { 
_value = (int) (Double.parseDouble(_time));
mostCurrent._timepanel.setTag((Object)(_value));
if (_value>0) { 
_timesplit = _splittotaltime(_value);
mostCurrent._txthours.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.hours,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._txtminutes.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.Minutes,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._txtseconds.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.seconds,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._txthunderths.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.Hunderths,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._txthours.setTag((Object)(_timesplit.hours));
mostCurrent._txtminutes.setTag((Object)(_timesplit.Minutes));
mostCurrent._txtseconds.setTag((Object)(_timesplit.seconds));
mostCurrent._txthunderths.setTag((Object)(_timesplit.Hunderths));
 };
 };
return _p;
}
/**
 * Shows the broken-connection toast; _cstream_terminated shows the same one.
 */
public static String  _cstream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Connection is broken."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Collects incoming bytes into _inbuf. Once enough bytes are held and the three header bytes
 * match, it decodes the ident and value, verifies the checksum and, on a match, publishes both to
 * the general module with _goodreceipt set.
 */
public static String  _cstream_newdata(byte[] _buffer) throws Exception{
int _i = 0;
int _hw = 0;
// _hw is the index of the checksum byte: 7 in the 8-byte frame of a short value, 9 in the 10-byte
// frame of a word
_hw = (int) (7);
if (_receivedword==anywheresoftware.b4a.keywords.Common.True) { 
_hw = (int) (9);};
{
final int step3 = 1;
final int limit3 = (int) (_buffer.length-1);
// Stops at 17 bytes; the rest of a larger chunk is dropped.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3)) ) {
if (_inbufact < 0 || _inbufact >= _inbuf.length) { 
break;};
_inbuf[_inbufact] = _buffer[_i];
_inbufact = (byte) (_inbufact+1);
 }
};
if (_inbufact>=_hw) { 
// header 0xff 0xff 0xff, then ident (2 bytes), value, checksum
if (_inbuf[(int) (0)]==(byte) (0xff) && _inbuf[(int) (1)]==(byte) (0xff) && _inbuf[(int) (2)]==(byte) (0xff)) { 
// The ident is byte 3 plus byte 4 times 256; bytes 16 and 1 give 16 + 256 = 272 when _tounsigned
// returns 16.
_ident = (int) (mostCurrent._general._tounsigned(mostCurrent.activityBA,_inbuf[(int) (3)])+_inbuf[(int) (4)]*256);
if (_receivedword==anywheresoftware.b4a.keywords.Common.False) { 
_value = (int) (mostCurrent._general._tounsigned(mostCurrent.activityBA,_inbuf[(int) (5)])+_inbuf[(int) (6)]*256);
// The byte-wrapped sum of bytes 3 to 6 must equal byte 7; bytes 16, 1, 5 and 0 need a checksum of
// 22.
if ((byte) (_inbuf[(int) (3)]+_inbuf[(int) (5)]+_inbuf[(int) (4)]+_inbuf[(int) (6)])==_inbuf[(int) (7)]) { 
mostCurrent._general._realident = _ident;
mostCurrent._general._realvalue = _value;
mostCurrent._general._goodreceipt = anywheresoftware.b4a.keywords.Common.True;
// After a match the count and the first 8 bytes are cleared, so the next frame starts at index 0.
// On a mismatch nothing is published.
_inbufact = (byte) (0);
{
final int step12 = 1;
final int limit12 = (int) (7);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ; _i = ((int)(0 + _i + step12)) ) {
_inbuf[_i] = (byte) (0);
 }
};
 };
 }else {
// Word frames carry a four-byte value in bytes 5 to 8, checked against the sum of bytes 3 to 8 in
// byte 9.
_value = (int) (mostCurrent._general._tounsigned(mostCurrent.activityBA,_inbuf[(int) (5)])+_inbuf[(int) (6)]*256+_inbuf[(int) (7)]*256*256+_inbuf[(int) (8)]*256*256*256);
if ((byte) (_inbuf[(int) (3)]+_inbuf[(int) (5)]+_inbuf[(int) (4)]+_inbuf[(int) (6)]+_inbuf[(int) (7)]+_inbuf[(int) (8)])==_inbuf[(int) (9)]) { 
mostCurrent._general._realident = _ident;
mostCurrent._general._realvalue = _value;
mostCurrent._general._goodreceipt = anywheresoftware.b4a.keywords.Common.True;
_inbufact = (byte) (0);
{
final int step44 = 1;
final int limit44 = (int) (9);
for (_i = (int) (0) ; (step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44) ; _i = ((int)(0 + _i + step44)) ) {
_inbuf[_i] = (byte) (0);
 }
};
 };
 };
 };
 };
// Any count above 7 left after parsing is cleared. A frame that did not verify is discarded, and a
// 10-byte word frame has to complete in the same pass that first takes the count past 7.
if (_inbufact>7) { 
_inbufact = (byte) (0);};
return "";
}
public static String  _cstream_terminated() throws Exception{
_cstream_error();
return "";
}
/**
 * Green outline when the field is enabled, red when disabled.
 */
public static String  _enablecolor(anywheresoftware.b4a.objects.EditTextWrapper _et) throws Exception{
if (_et.getEnabled()) { 
_et.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject());
 }else {
_et.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False).getObject());
 };
return "";
}
/**
 * Runs once for each new instance through initializeGlobals. It resets the statics, including
 * _inbuf, _loading and the list's view indexes, and creates fresh wrappers that the layout loads
 * bind to views.
 */
public static String  _globals() throws Exception{
_recaldistances = new int[(int) (150)];
_toegevoegd = anywheresoftware.b4a.keywords.Common.False;
// child view indexes inside a list item
_vwdisnum = (int) (0);
_vwuurnum = (int) (1);
_vwminnum = (int) (2);
_vwsecnum = (int) (3);
_vwhonnum = (int) (4);
_vwtimepanelnum = (int) (8);
_vwavspdnum = (int) (10);
_windowfocusindex = (int) (0);
_lastclv2count = (int) (0);
_inbuf = new byte[(int) (17)];
_inbufact = (byte) (0);
_ident = (int) (0);
_value = (int) (0);
_receivedword = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
mostCurrent._txtdistance = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txthours = new anywheresoftware.b4a.objects.EditTextWrapper();
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._txtminutes = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtseconds = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txthunderths = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._timepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clv2 = new b4a.example3.customlistview();
mostCurrent._lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btndownload = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnupload = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblavspeed = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._calavspeed = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnload = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static boolean  _isnan(double _d) throws Exception{
// NaN is the only value not equal to itself
return _d != _d;
}
public static boolean  _isnull(Object _o) throws Exception{
return _o == null;
}
/**
 * Finds the row of the tapped label from the event's sender and recomputes only that row.
 */
public static String  _lblavspeed_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_calculateavspeed(_p);
return "";
}
/**
 * For each row, typed numeric distance text moves into the hint (grouped, at most one decimal) and
 * the tag, and the text is cleared, so "12500" becomes hint 12,500 with tag 12500.0. All speeds
 * are recomputed afterwards.
 */
public static String  _lijstdistanceverwerken() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _distancetext = null;
double _rnum = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clv2._getsize()-1);
// This loop covers the rows that the list holds. Only rows with numeric text change, and text that is
// not a number is left in the field.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ; _i = ((int)(0 + _i + step2)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_distancetext = new anywheresoftware.b4a.objects.EditTextWrapper();
_distancetext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwdisnum).getObject()));
// move entered text into hint and tag
if (anywheresoftware.b4a.keywords.Common.IsNumber(_distancetext.getText())) { 
_rnum = Double.parseDouble(_distancetext.getText());
_distancetext.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_rnum,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.True));
_distancetext.setText(BA.ObjectToCharSequence(""));
_distancetext.setTag((Object)(_rnum));
 };
 }
};
_calculateavspeedtotaal();
return "";
}
/**
 * For each row, every time part comes from its text when numeric, else from its tag. Only rows
 * with some typed part are recombined: their total goes into the time panel's tag, the hints and
 * part tags are refreshed, and the texts are cleared.
 */
public static String  _lijsttijdenverwerken() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _timepnl = null;
anywheresoftware.b4a.objects.EditTextWrapper _hours = null;
anywheresoftware.b4a.objects.EditTextWrapper _minutes = null;
anywheresoftware.b4a.objects.EditTextWrapper _seconds = null;
anywheresoftware.b4a.objects.EditTextWrapper _hunderths = null;
int _uurinhundderste = 0;
int _minutenhunderstendeel = 0;
int _secondenhunderstendeel = 0;
int _hunderstendeel = 0;
int _time = 0;
boolean _calculateit = false;
avspeedautomaticactivity1._tijd _timesplit = null;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._clv2._getsize()-1);
// The range covers the rows that the list holds, none after a failed download.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_timepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_timepnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView(_vwtimepanelnum).getObject()));
_hours = new anywheresoftware.b4a.objects.EditTextWrapper();
_hours = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwuurnum).getObject()));
_minutes = new anywheresoftware.b4a.objects.EditTextWrapper();
_minutes = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwminnum).getObject()));
_seconds = new anywheresoftware.b4a.objects.EditTextWrapper();
_seconds = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwsecnum).getObject()));
_hunderths = new anywheresoftware.b4a.objects.EditTextWrapper();
_hunderths = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwhonnum).getObject()));
_uurinhundderste = (int) (0);
_minutenhunderstendeel = (int) (0);
_secondenhunderstendeel = (int) (0);
_hunderstendeel = (int) (0);
_time = (int) (0);
_calculateit = anywheresoftware.b4a.keywords.Common.False;
// entered text wins over the stored tag; only recalculate when something was entered
if (anywheresoftware.b4a.keywords.Common.IsNumber(_hours.getText())) { 
// Typed hours are truncated to an int, so "1.5" counts as 1 hour, that is 360000 hundredths.
_uurinhundderste = ((int) (Double.parseDouble(_hours.getText())))*360000;
_calculateit = anywheresoftware.b4a.keywords.Common.True;
 }else {
_uurinhundderste = (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_hours.getTag())) ? (int) (BA.ObjectToNumber(_hours.getTag())) : 0)*360000;
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_minutes.getText())) { 
_minutenhunderstendeel = ((int) (Double.parseDouble(_minutes.getText())))*6000;
_calculateit = anywheresoftware.b4a.keywords.Common.True;
 }else {
_minutenhunderstendeel = (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_minutes.getTag())) ? (int) (BA.ObjectToNumber(_minutes.getTag())) : 0)*6000;
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_seconds.getText())) { 
_secondenhunderstendeel = ((int) (Double.parseDouble(_seconds.getText())))*100;
_calculateit = anywheresoftware.b4a.keywords.Common.True;
 }else {
_secondenhunderstendeel = (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_seconds.getTag())) ? (int) (BA.ObjectToNumber(_seconds.getTag())) : 0)*100;
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_hunderths.getText())) { 
_hunderstendeel = (int) (Double.parseDouble(_hunderths.getText()));
// With tenths mode on, a typed 5 becomes 50 hundredths, while 12 stays 12 because 120 is not below
// 100.
if (mostCurrent._general._givetenths==anywheresoftware.b4a.keywords.Common.True) { 
// a single digit is entered as tenths
if (_hunderstendeel*10<100) { 
_hunderstendeel = (int) (_hunderstendeel*10);
 };
 };
_calculateit = anywheresoftware.b4a.keywords.Common.True;
 }else {
_hunderstendeel = anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_hunderths.getTag())) ? (int) (BA.ObjectToNumber(_hunderths.getTag())) : 0;
 };
if (_calculateit) { 
// Example: typed hours 1 and seconds 3, with a minutes tag of 2 and a hundredths tag of 45, give
// 360000 + 12000 + 300 + 45 = 372345.
_time = (int) (_uurinhundderste+_minutenhunderstendeel+_secondenhunderstendeel+_hunderstendeel);
_timepnl.setTag((Object)(_time));
_timesplit = _splittotaltime(_time);
// Leading zero parts show no hint. 4500 hundredths gives hours "", minutes "" (below 6000),
// seconds 45 and hundredths "". 360000 gives hours 01, minutes 00, seconds 00 and hundredths "".
if (_timesplit.hours==0) { 
_hours.setHint("");}
else {
_hours.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.hours,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));};
if (_timesplit.Minutes==0 && _time<6000) { 
_minutes.setHint("");}
else {
_minutes.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.Minutes,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));};
if (_timesplit.seconds==0 && _time<100) { 
_seconds.setHint("");}
else {
_seconds.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.seconds,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));};
if (_timesplit.Hunderths==0) { 
_hunderths.setHint("");}
else {
_hunderths.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(_timesplit.Hunderths,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));};
_hours.setTag((Object)(_timesplit.hours));
_minutes.setTag((Object)(_timesplit.Minutes));
_seconds.setTag((Object)(_timesplit.seconds));
_hunderths.setTag((Object)(_timesplit.Hunderths));
_timepnl.setTag((Object)(_time));
// Clearing the texts makes the next commit and _waardecheck fall back to the tags just written.
_hours.setText(BA.ObjectToCharSequence(""));
_minutes.setText(BA.ObjectToCharSequence(""));
_seconds.setText(BA.ObjectToCharSequence(""));
_hunderths.setText(BA.ObjectToCharSequence(""));
 };
 }
};
_calculateavspeedtotaal();
return "";
}
public static void  _logo_click() throws Exception{
ResumableSub_logo_Click rsub = new ResumableSub_logo_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_logo_Click extends BA.ResumableSub {
public ResumableSub_logo_Click(kre.alma1Wifiinterface.finishtimesactivity parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.finishtimesactivity parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
if (true) break;

            }
        }
    
}
}
/**
 * Each cast takes the truncated quotient and keeps its low 8 bits, giving four big-endian bytes
 * per value. For 70000: 0 (0.004 truncated), 1 (1.07), 17 (273 keeps 17) and 112 (70000 keeps
 * 112).
 */
public static byte[] _makeafstandtime(int _afstand,int _tijd) throws Exception{
byte[] _buf = null;
double _afstandopm = 0;
double _tijdopm = 0;
byte _b = (byte) 0;
byte _g = (byte) 0;
byte _be = (byte) 0;
byte _ge = (byte) 0;
// distance and time as 4 big-endian bytes each
_buf = new byte[(int) (8)];
_afstandopm = _afstand;
_tijdopm = _tijd;
_b = (byte) (_afstandopm/(double)Math.pow(256,3));
_g = (byte) (_afstandopm/(double)Math.pow(256,2));
_be = (byte) (_afstandopm/(double)Math.pow(256,1));
_ge = (byte) (_afstandopm/(double)Math.pow(256,0));
_buf[(int) (0)] = _b;
_buf[(int) (1)] = _g;
_buf[(int) (2)] = _be;
_buf[(int) (3)] = _ge;
_b = (byte) (_tijdopm/(double)Math.pow(256,3));
_g = (byte) (_tijdopm/(double)Math.pow(256,2));
_be = (byte) (_tijdopm/(double)Math.pow(256,1));
_ge = (byte) (_tijdopm/(double)Math.pow(256,0));
_buf[(int) (4)] = _b;
_buf[(int) (5)] = _g;
_buf[(int) (6)] = _be;
_buf[(int) (7)] = _ge;
return _buf;
}
/**
 * Gives a row a left-to-right gradient from black to dark gray.
 */
public static String  _makepanelbackground(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdtime = null;
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_gdtime = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdtime.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (96),(int) (96),(int) (96))});
_p.setBackground((android.graphics.drawable.Drawable)(_gdtime.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * For each row, recolours the distance and speed fields through _enablecolor according to their
 * enabled state.
 */
public static String  _rbenable_checkedchange(boolean _b) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
anywheresoftware.b4a.objects.EditTextWrapper _et2 = null;
anywheresoftware.b4a.objects.EditTextWrapper _et3 = null;
anywheresoftware.b4a.objects.EditTextWrapper _et4 = null;
anywheresoftware.b4a.objects.EditTextWrapper _et5 = null;
anywheresoftware.b4a.objects.EditTextWrapper _et7 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdtime = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_et3 = new anywheresoftware.b4a.objects.EditTextWrapper();
_et4 = new anywheresoftware.b4a.objects.EditTextWrapper();
_et5 = new anywheresoftware.b4a.objects.EditTextWrapper();
_et7 = new anywheresoftware.b4a.objects.EditTextWrapper();
_cdtime = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._clv2._getsize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ; _i = ((int)(0 + _i + step7)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_et = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwdisnum).getObject()));
_et2 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwuurnum).getObject()));
_et3 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwminnum).getObject()));
_et4 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwsecnum).getObject()));
_et5 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwhonnum).getObject()));
_et7 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwavspdnum).getObject()));
_enablecolor(_et);
_enablecolor(_et7);
if (_et2.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_cdtime.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
 }else {
_cdtime.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
return "";
}
/**
 * Name of the event the download's WaitFor waits on; its result flag reaches the waiting sub, and
 * this body does nothing.
 */
public static void  _receivedanswer(boolean _success) throws Exception{
}
/**
 * Name of the event the upload and _sendword wait on; the body does nothing.
 */
public static void  _receivesentanswer(boolean _success) throws Exception{
}
/**
 * Completes without suspending and returns true when general._sentrecaldisdev equals 0, else
 * false.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sendrecaldisdev() throws Exception{
ResumableSub_sendRecalDisDev rsub = new ResumableSub_sendRecalDisDev(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_sendRecalDisDev extends BA.ResumableSub {
public ResumableSub_sendRecalDisDev(kre.alma1Wifiinterface.finishtimesactivity parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.finishtimesactivity parent;
int _recaldisdev = 0;
boolean _recaldisdevok = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_recaldisdev = (int) (0);
_recaldisdevok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._general._sentrecaldisdev==_recaldisdev) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_recaldisdevok = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_recaldisdevok);
return;
            }
        }
    
}
}
/**
 * Completes without suspending and returns true when general._sentstagenumber equals 0, else
 * false.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sendstagenumber() throws Exception{
ResumableSub_sendStageNumber rsub = new ResumableSub_sendStageNumber(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_sendStageNumber extends BA.ResumableSub {
public ResumableSub_sendStageNumber(kre.alma1Wifiinterface.finishtimesactivity parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.finishtimesactivity parent;
boolean _proefnumok = false;
byte _proefnum = (byte) 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_proefnumok = anywheresoftware.b4a.keywords.Common.False;
_proefnum = (byte) (0);
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._general._sentstagenumber==_proefnum) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_proefnumok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_proefnumok);
return;
            }
        }
    
}
}
/**
 * Sends one id and value through wifisendbuffer3, waits for receivesentanswer and returns its
 * success flag through the wrapper.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sendword(int _idin,int _valuein) throws Exception{
ResumableSub_Sendword rsub = new ResumableSub_Sendword(null,_idin,_valuein);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Sendword extends BA.ResumableSub {
public ResumableSub_Sendword(kre.alma1Wifiinterface.finishtimesactivity parent,int _idin,int _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.finishtimesactivity parent;
int _idin;
int _valuein;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._wifisendbuffer3(finishtimesactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,_idin,_valuein),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success);
return;
            }
        }
    
}
}
/**
 * Splits a total in hundredths with truncating divisions. 372345 gives s = 3723, m = 62 and u = 1,
 * so 1 h, 62 - 60 = 2 min, 3723 - 3720 = 3 s and 372345 - 372300 = 45 hundredths.
 */
public static avspeedautomaticactivity1._tijd  _splittotaltime(int _totaltijd) throws Exception{
avspeedautomaticactivity1._tijd _t = null;
int _s = 0;
int _m = 0;
int _u = 0;
// split a time in hundredths of a second into hours, minutes, seconds and hundredths
_t = new avspeedautomaticactivity1._tijd();
_t.Initialize();
_s = (int) (_totaltijd/(double)100);
_m = (int) (_s/(double)60);
_u = (int) (_m/(double)60);
_t.hours = _u;
_t.Minutes = (int) (_m-_u*60);
_t.seconds = (int) (_s-_m*60);
_t.Hunderths = (int) (_totaltijd-_s*100);
return _t;
}
/**
 * Clears the list and adds 75 rows built from empty strings, so no row has hints or tags until a
 * load, download or typed entry.
 */
public static String  _tabelmaken() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._clv2._clear();
{
final int step2 = 1;
final int limit2 = (int) (74);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ; _i = ((int)(0 + _i + step2)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("421823492","Maak "+BA.NumberToString(_i),0);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = _createlistitem_tag("Stage #"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1)),mostCurrent._clv2._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),"","");
mostCurrent._clv2._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p.getObject()),"Item #"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(0)));
_makepanelbackground(_p);
 }
};
return "";
}
/**
 * Enter in distance selects the same row's hours text; unlike the hours handler, it does not
 * request focus.
 */
public static String  _txtdistance_enterpressed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _uurtxt = null;
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_uurtxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_uurtxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwuurnum).getObject()));
try {
_uurtxt.SelectAll();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("422937616",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Leaving a distance field commits every row's typed distance.
 */
public static String  _txtdistance_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_lijstdistanceverwerken();};
return "";
}
public static String  _txtdistance_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _txthours_enterpressed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _minutes = null;
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_minutes = new anywheresoftware.b4a.objects.EditTextWrapper();
_minutes = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwminnum).getObject()));
_minutes.RequestFocus();
try {
_minutes.SelectAll();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("423003156",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _txthours_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_lijsttijdenverwerken();};
return "";
}
/**
 * Hours must stay between 0 and 9. The check runs only when old and new text are both numbers, so
 * old "5" and new "51" clear the field, while a first digit typed into an empty field is not
 * checked. Clearing sends an empty new text, which ends the check.
 */
public static String  _txthours_textchanged(String _old,String _new) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _hours = null;
if (_loading==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new) && anywheresoftware.b4a.keywords.Common.IsNumber(_old)) { 
if ((double)(Double.parseDouble(_new))>9 || (double)(Double.parseDouble(_new))<0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("value incorrect"),anywheresoftware.b4a.keywords.Common.False);
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_hours = new anywheresoftware.b4a.objects.EditTextWrapper();
_hours = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwuurnum).getObject()));
_hours.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Enter in hundredths selects the next row's distance. On the last row, getpanel(i + 1) has no
 * row, and any exception is caught and logged.
 */
public static String  _txthunderths_enterpressed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _distancetext = null;
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
try {
// jump to the distance field of the next stage
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel((int) (_i+1)).getObject()));
_distancetext = new anywheresoftware.b4a.objects.EditTextWrapper();
_distancetext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwdisnum).getObject()));
_distancetext.SelectAll();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("423199814",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _txthunderths_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_lijsttijdenverwerken();};
return "";
}
/**
 * With tenths mode on, the limit is 0 to 9; otherwise it is 0 to 99. Only changes between two
 * numeric texts are checked, and any exception ends in a toast instead of escaping.
 */
public static String  _txthunderths_textchanged(String _old,String _new) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _hunderths = null;
try {
if (_loading==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._general._givetenths==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new) && anywheresoftware.b4a.keywords.Common.IsNumber(_old)) { 
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_hunderths = new anywheresoftware.b4a.objects.EditTextWrapper();
_hunderths = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwhonnum).getObject()));
if ((double)(Double.parseDouble(_new))>9 || (double)(Double.parseDouble(_new))<0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("value incorrect"),anywheresoftware.b4a.keywords.Common.False);
_hunderths.setText(BA.ObjectToCharSequence(""));
 };
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new) && anywheresoftware.b4a.keywords.Common.IsNumber(_old)) { 
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_hunderths = new anywheresoftware.b4a.objects.EditTextWrapper();
_hunderths = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwhonnum).getObject()));
if ((double)(Double.parseDouble(_new))>99 || (double)(Double.parseDouble(_new))<0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("value incorrect"),anywheresoftware.b4a.keywords.Common.False);
_hunderths.setText(BA.ObjectToCharSequence(""));
 };
 };
 };
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Something went wrong in txtHundreths_TextChanged"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Enter in minutes selects the same row's seconds text.
 */
public static String  _txtminutes_enterpressed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _seconds = null;
anywheresoftware.b4a.objects.EditTextWrapper _minutes = null;
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_seconds = new anywheresoftware.b4a.objects.EditTextWrapper();
_seconds = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwsecnum).getObject()));
_minutes = new anywheresoftware.b4a.objects.EditTextWrapper();
_minutes = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwminnum).getObject()));
try {
_seconds.SelectAll();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("423068692",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _txtminutes_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_lijsttijdenverwerken();};
return "";
}
/**
 * Minutes must stay between 0 and 59, checked only between two numeric texts and skipped while
 * loading.
 */
public static String  _txtminutes_textchanged(String _old,String _new) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _minutestxt = null;
if (_loading==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new) && anywheresoftware.b4a.keywords.Common.IsNumber(_old)) { 
if ((double)(Double.parseDouble(_new))>59 || (double)(Double.parseDouble(_new))<0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("value incorrect"),anywheresoftware.b4a.keywords.Common.False);
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_minutestxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_minutestxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwminnum).getObject()));
_minutestxt.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Enter in seconds selects the same row's hundredths text.
 */
public static String  _txtseconds_enterpressed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _hunderths = null;
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_hunderths = new anywheresoftware.b4a.objects.EditTextWrapper();
_hunderths = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwhonnum).getObject()));
try {
_hunderths.SelectAll();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("423134255",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _txtseconds_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_lijsttijdenverwerken();};
return "";
}
/**
 * Seconds must stay between 0 and 59, under the same conditions as minutes.
 */
public static String  _txtseconds_textchanged(String _old,String _new) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.EditTextWrapper _secondstxt = null;
if (_loading==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new) && anywheresoftware.b4a.keywords.Common.IsNumber(_old)) { 
if ((double)(Double.parseDouble(_new))>59 || (double)(Double.parseDouble(_new))<0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("value incorrect"),anywheresoftware.b4a.keywords.Common.False);
_i = (int) (mostCurrent._clv2._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clv2._getpanel(_i).getObject()));
_secondstxt = new anywheresoftware.b4a.objects.EditTextWrapper();
_secondstxt = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView(_vwsecnum).getObject()));
_secondstxt.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * The tag counts only when it is a positive number; otherwise the text wins, then the hint. Commas
 * are removed first, so hint "12,500" reads as 12500. If none of the three is numeric, the result
 * is 0, or the tag's value when that is a number of 0 or less.
 */
public static double  _waardecheck(anywheresoftware.b4a.objects.EditTextWrapper _et) throws Exception{
double _return = 0;
boolean _tagused = false;
String _s = "";
// value from the tag if positive, else from the text, else from the hint
_s = BA.ObjectToString(_et.getTag()).replace(",","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_s)) { 
_return = Double.parseDouble(_s);
if (_return>0) { 
_tagused = true;
 };
 };
if (!_tagused) { 
_s = _et.getText().replace(",","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_s)) { 
_return = Double.parseDouble(_s);}
else {
_s = _et.getHint().replace(",","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_s)) { 
_return = Double.parseDouble(_s);};
 };
 };
return _return;
}
}
