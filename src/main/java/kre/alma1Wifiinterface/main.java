/*
 * Main screen of the app, running on the BA runtime. The lifecycle methods create one process-wide
 * BA in onCreate and poll until the layout has a size. They then create the activity's own BA, run
 * the process and activity globals, and raise activity_create and activity_resume into the
 * underscore handlers below. Those handlers read saved settings from small files in internal
 * storage into the shared general fields and the checkboxes, and keep a list of recently used
 * device addresses in IpList.txt that stays in step with a ListView. They also slide between a
 * main panel and a setup panel and open the other screens. Handlers reach views only through the
 * static mostCurrent, which is null while the activity is paused.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, so code that uses it while paused sees null.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has finished for the current onCreate; onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to the handler
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the modules' process globals are set up once per process,
     * not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime, built from the application context in the first onCreate so it
     * outlives any single activity instance.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	 
	BALayout layout;
	/**
	 * Cached result of the activity_keypress lookup; null means it has not been checked yet, so
	 * the lookup runs only on the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
   		// First creation in the process: build the shared runtime, load its handler table from
   		// this class, and record the screen density used for layout scaling.
   		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, otherwise Android throws; both
		// settings are therefore applied ahead of creating the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the previous activity's BA so nothing uses it before afterFirstLayout publishes a
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The starter service is started along with wl; the layout poll is posted here only when
        // the call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins its layout params to the
	 * measured size and runs afterFirstLayout once. It stops early if that already happened or no
	 * instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Skipped when a newer instance has become current. Otherwise it builds the activity BA on the
	 * measured layout and publishes it weakly to the process runtime. It then runs process
	 * globals, then globals (handled by _globals), then activity_create, then activity_resume, in
	 * that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts for each new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run during activity_create can replace or clear mostCurrent; the resume step is
		// then left to that other instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Invoked by reflection on API 11 and later so the options menu is rebuilt; any
				// failure is only printed.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * The list is created lazily; items added here are turned into real menu entries in
	 * onCreateOptionsMenu.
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
            // The action bar home button is enabled only when a handler for it exists; reflection
            // errors are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into the action
				        // bar when it fits.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale so the click raises
			// "<name>_click" in the same form the handler table uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises its own event and is consumed; every other item goes to the default
    // handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result is treated like true, so the key counts as handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	/**
	 * Runs activity_keypress for one key code. A null or true result consumes the key. A false
	 * result on Back finishes the activity itself, and a false result on any other key returns
	 * false so onKeyDown falls through to the default.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has created _activity, or when another instance
        // is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
           BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, which makes every handler that goes through
        // mostCurrent unusable until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // Becomes current again; when activityBA is still null the creation path is pending and
        // afterFirstLayout raises activity_resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the current message. It does nothing if
     * the instance it was made for is no longer current, checked both before and after marking the
     * runtime unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);    		
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per requested permission; a grant result of 0 is
        // PERMISSION_GRANTED, so the second value is true only when granted.
        // ResumableSub_btnAppSetup_Click waits for this event.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Shared permission helper, created in _process_globals.
 */
public static RuntimePermissions _rp = null;
public Common __c = null;
/**
 * Shows the saved addresses; row i always shows element i of _templist after a rebuild, and
 * _lstuseddevices_itemclick depends on that.
 */
public ListViewWrapper _lstuseddevices = null;
public List _founddevices = null;
/**
 * Address strings in the order saved to IpList.txt; the last entry is the most recently activated
 * one.
 */
public List _templist = null;
public ButtonWrapper _btnappsetup = null;
public PanelWrapper _mainpanel = null;
public PanelWrapper _appsetuppanel = null;
public ButtonWrapper _btnsetupmenu = null;
public ButtonWrapper _btnstagesmenu = null;
public ButtonWrapper _btnaveragespeed = null;
public ButtonWrapper _btndistancemenu = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _lblversion = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkserial = null;
public ButtonWrapper _btback = null;
public ListViewWrapper _lsthardwareversion = null;
public ButtonWrapper _btntotalstagemenu = null;
public LabelWrapper _lblstate = null;
public EditTextWrapper _edtip = null;
public ButtonWrapper _btnconnect = null;
public EditTextWrapper _txtnewip = null;
public ButtonWrapper _btnactivateip = null;
public ButtonWrapper _btnsetupbasic = null;
public ButtonWrapper _btnsetuplayout = null;
public LabelWrapper _lblip = null;
public EditTextWrapper _txtnewip1 = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _btnfinishtimes = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkap = null;
public ButtonWrapper _btntroubleshooting = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkjumphundreths = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkgivetenths = null;
public dateutils _dateutils = null;
public stagesactivity _stagesactivity = null;
public starter _starter = null;
public general _general = null;
public avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public setupinuse _setupinuse = null;
public setupbasic _setupbasic = null;
public aanblijven _aanblijven = null;
public algemeen _algemeen = null;
public avspeedmanualactivity _avspeedmanualactivity = null;
public finishtimesactivity _finishtimesactivity = null;
public helpselectieactivity _helpselectieactivity = null;
public pdfactivity _pdfactivity = null;
public setuplayout _setuplayout = null;
public totalstageadjustactivity _totalstageadjustactivity = null;
public tripadjustactivity _tripadjustactivity = null;
public troubleshooting _troubleshooting = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * True when any of the listed screens has a current instance, that is, one that has been resumed
 * and not paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (stagesactivity.mostCurrent != null);
vis = vis | (avspeedautomaticactivity1.mostCurrent != null);
vis = vis | (setupinuse.mostCurrent != null);
vis = vis | (setupbasic.mostCurrent != null);
vis = vis | (avspeedmanualactivity.mostCurrent != null);
vis = vis | (finishtimesactivity.mostCurrent != null);
vis = vis | (helpselectieactivity.mostCurrent != null);
vis = vis | (pdfactivity.mostCurrent != null);
vis = vis | (setuplayout.mostCurrent != null);
vis = vis | (totalstageadjustactivity.mostCurrent != null);
vis = vis | (tripadjustactivity.mostCurrent != null);
vis = vis | (troubleshooting.mostCurrent != null);
return vis;}

/**
 * Starts the creation sequence; it runs synchronously up to its first wait and is later continued
 * by the runtime. The parent argument is null and is never read.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
 new kre.alma1Wifiinterface.main.ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * State machine for the activity_create steps. Each case sets the next state and either breaks to
 * loop again or returns to suspend. State -1 ends the sequence, and the runtime calls resume again
 * after a WaitFor or Sleep.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(kre.alma1Wifiinterface.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
kre.alma1Wifiinterface.main parent;
boolean _firsttime;
Phone _p = null;
ColorDrawable _bw = null;
ColorDrawable _bw1 = null;
RandomAccessFile _raf = null;
int _i = 0;
String _fftekst = "";
String _fftekst1 = "";
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// The first-time branch goes to state 3, which does nothing and continues to 4 just like the other
// path.
if (_firsttime==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 5;
_p = new Phone();
// portrait only
_p.SetScreenOrientation(processBA,(int) (1));
// Loads the layout, then shows the main panel so the setup panel starts off-screen.
mostCurrent._activity.LoadLayout("SelectiePagina",mostCurrent.activityBA);
_showmainpanel();
// Starts with an empty list that is replaced when IpList.txt exists.
mostCurrent._templist.Initialize();
_bw = new ColorDrawable();
// Two identical drawables: black fill, corner radius 10, 1-pixel white border, used as list
// backgrounds.
_bw.Initialize2(Colors.Black,(int) (10),(int) (1),Colors.White);
_bw1 = new ColorDrawable();
_bw1.Initialize2(Colors.Black,(int) (10),(int) (1),Colors.White);
if (true) break;

// Each settings file below is optional; when it is missing, the state skips to the next check and
// the current value stays as it is.
case 5:
this.state = 12;
if (File.Exists(File.getDirInternal(),"IpList.txt")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"IpList.txt",Common.False,Common.False);
// The file holds the whole list as one object at position 0, as written by _btnactivateip_click
// and _btnemptylist_click.
mostCurrent._templist = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_raf.Close();
if (true) break;

// Loop over the list using states 38 (test), 10 (body) and 39 (increment). With 3 entries limit16
// is 2 and rows 0, 1 and 2 are added. With an empty list limit16 is -1 and the test fails at once.
case 8:
this.state = 11;
step16 = 1;
limit16 = (int) (mostCurrent._templist.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 10:
this.state = 39;
_fftekst = "";
_fftekst = BA.ObjectToString(mostCurrent._templist.Get(_i));
mostCurrent._lstuseddevices.AddSingleLine(BA.ObjectToCharSequence(_fftekst));
if (true) break;

case 11:
this.state = 12;
mostCurrent._lstuseddevices.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
if (true) break;

case 12:
this.state = 15;
if (File.Exists(File.getDirInternal(),"WifiAP.txt")) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"WifiAP.txt",Common.False,Common.False);
// The flag read here comes from _chkap_checkedchange, and the checkbox is set to match.
mostCurrent._general._wifiap = BA.ObjectToBoolean(_raf.ReadB4XObject((long) (0)));
_raf.Close();
mostCurrent._chkap.setChecked(mostCurrent._general._wifiap);
if (true) break;

case 15:
this.state = 18;
if (File.Exists(File.getDirInternal(),"Jumphundreths.txt")) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"Jumphundreths.txt",Common.False,Common.False);
mostCurrent._general._jumphundreths = BA.ObjectToBoolean(_raf.ReadB4XObject((long) (0)));
_raf.Close();
mostCurrent._chkjumphundreths.setChecked(mostCurrent._general._jumphundreths);
if (true) break;

case 18:
this.state = 21;
if (File.Exists(File.getDirInternal(),"GiveTenths.txt")) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"GiveTenths.txt",Common.False,Common.False);
mostCurrent._general._givetenths = BA.ObjectToBoolean(_raf.ReadB4XObject((long) (0)));
_raf.Close();
mostCurrent._chkgivetenths.setChecked(mostCurrent._general._givetenths);
if (true) break;

case 21:
this.state = 30;
// When CurrentDeviceIp.txt is missing, the AP-mode check below is skipped too and the label and
// address stay unchanged.
if (File.Exists(File.getDirInternal(),"CurrentDeviceIp.txt")) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"CurrentDeviceIp.txt",Common.False,Common.False);
_fftekst1 = "";
_fftekst1 = BA.ObjectToString(_raf.ReadB4XObject((long) (0)));
_raf.Close();
if (true) break;

case 24:
this.state = 29;
// In AP mode the label shows "AP Mode" and a fixed address is used, whatever address was saved.
if (mostCurrent._general._wifiap==Common.True) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
mostCurrent._lblip.setText(BA.ObjectToCharSequence("AP Mode"));
mostCurrent._general._wifiipadress = "192.168.4.1";
if (true) break;

case 28:
this.state = 29;
mostCurrent._lblip.setText(BA.ObjectToCharSequence(_fftekst1));
mostCurrent._general._wifiipadress = _fftekst1;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
if (File.Exists(File.getDirInternal(),"SerialInfo.txt")) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"SerialInfo.txt",Common.False,Common.False);
mostCurrent._general._serialcheck = BA.ObjectToBoolean(_raf.ReadB4XObject((long) (0)));
_raf.Close();
mostCurrent._chkserial.setChecked(mostCurrent._general._serialcheck);
if (true) break;

case 33:
this.state = 34;
// Reset before the optional read, so a missing Hardwareinfo.txt leaves version 0.
mostCurrent._general._hardwareversion = (int) (0);
if (true) break;

case 34:
this.state = 37;
if (File.Exists(File.getDirInternal(),"Hardwareinfo.txt")) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"Hardwareinfo.txt",Common.False,Common.False);
mostCurrent._general._hardwareversion = (int) (BA.ObjectToNumber(_raf.ReadB4XObject((long) (0))));
_raf.Close();
if (true) break;

case 37:
this.state = -1;
mostCurrent._lsthardwareversion.setBackground((android.graphics.drawable.Drawable)(_bw1.getObject()));
mostCurrent._lblversion.setText(BA.ObjectToCharSequence("Version: "+B4AApplication.getVersionName()));
// The hardware list is filled, then the sequence suspends; state 40 adds a 10 ms sleep and state
// 41 ends it.
Common.WaitFor("complete", processBA, this, _fillhardwareinfo());
this.state = 40;
return;

case 38:
// loop condition over the saved IP list
this.state = 11;
if (step16 > 0 && _i <= limit16 || step16 < 0 && _i >= limit16) {
this.state = 10;
}if (true) break;

case 39:
this.state = 38;
_i = _i + step16;
if (true) break;

case 40:
this.state = -1;
Common.Sleep(mostCurrent.activityBA,this,(int) (10));
this.state = 41;
return;

case 41:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Each resume refreshes the connection label from the starter's current state.
 */
public static String  _activity_resume() throws Exception{
_wifistatechanged();
return "";
}
public static String  _admin_devicefound(String _devicename,String _deviceaddress) throws Exception{
return "";
}
public static String  _admin_discoveryfinished() throws Exception{
Common.ProgressDialogHide();
return "";
}
public static String  _admin_statechanged(int _oldstate,int _newstate) throws Exception{
return "";
}
public static String  _btback_click() throws Exception{
_showmainpanel();
return "";
}
/**
 * Builds an address from a fixed prefix plus _txtnewip1 and _txtnewip. It moves that address to
 * the end of _templist, removing any earlier copy. It rebuilds the ListView from the list, saves
 * the list, and makes the address the current device. Example: with list [A, B, C] and name B, the
 * index is 1, so the list becomes [A, C, B].
 */
public static String  _btnactivateip_click() throws Exception{
String _name = "";
int _index = 0;
int _i = 0;
String _fftekst = "";
RandomAccessFile _raf1 = null;
_name = "192.168."+mostCurrent._txtnewip1.getText()+"."+mostCurrent._txtnewip.getText();
mostCurrent._lstuseddevices.AddSingleLine(BA.ObjectToCharSequence(_name));
_index = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._templist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((BA.ObjectToString(mostCurrent._templist.Get(_i))).equals(_name)) { 
_index = _i;
 };
 }
};
// move an existing entry to the end of the list
if (_index!=-1) { 
mostCurrent._templist.RemoveAt(_index);
 };
mostCurrent._templist.Add((Object)(_name));
// The ListView is rebuilt from the list so its row positions match list indices again.
mostCurrent._lstuseddevices.Clear();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._templist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_fftekst = BA.ObjectToString(mostCurrent._templist.Get(_i));
mostCurrent._lstuseddevices.AddSingleLine(BA.ObjectToCharSequence(_fftekst));
 }
};
// The whole list overwrites IpList.txt at position 0, where activity_create reads it back.
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"IpList.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(mostCurrent._templist.getObject()),(long) (0));
_raf1.Close();
_saveconnecteddevice(_name);
return "";
}
public static void  _btnappsetup_click() throws Exception{
 new kre.alma1Wifiinterface.main.ResumableSub_btnAppSetup_Click(null).resume(processBA, null);
}
/**
 * Asks for coarse location, waits for activity_permissionresult, and shows the setup panel only
 * when the grant is reported. A denial goes straight from state 1 to state 6 and ends.
 */
public static class ResumableSub_btnAppSetup_Click extends BA.ResumableSub {
public ResumableSub_btnAppSetup_Click(kre.alma1Wifiinterface.main parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.main parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rp.CheckAndRequest(processBA,"android.permission.ACCESS_COARSE_LOCATION");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 6;
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_showapppanel();
if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static String  _btnaveragespeed_click() throws Exception{
Common.StartActivity(processBA,(Object)(avspeedautomaticactivity1.getObject()));
return "";
}
public static String  _btnaveragespeed2_click() throws Exception{
_openpagina((Object)(avspeedmanualactivity.getObject()));
return "";
}
public static String  _btnconnect_click() throws Exception{
byte[] _ftekst = null;
// A fixed 8-byte frame, passed unchanged to the starter's WifiSendBuffer.
_ftekst = new byte[] {(byte) -1, (byte) -1, (byte) -1, (byte) -22, (byte) 123, (byte) 0, (byte) 0, (byte) 89};
Common.CallSubNew2(processBA,(Object)(starter.getObject()),"WifiSendBuffer",(Object)(_ftekst));
return "";
}
public static String  _btndistancemenu_click() throws Exception{
_openpagina((Object)(tripadjustactivity.getObject()));
return "";
}
/**
 * Saves the now-empty list, so the next start loads no addresses.
 */
public static String  _btnemptylist_click() throws Exception{
RandomAccessFile _raf1 = null;
mostCurrent._templist.Clear();
mostCurrent._lstuseddevices.Clear();
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"IpList.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(mostCurrent._templist.getObject()),(long) (0));
_raf1.Close();
return "";
}
public static String  _btnfinishtimes_click() throws Exception{
_openpagina((Object)(finishtimesactivity.getObject()));
return "";
}
public static String  _btnsetupbasic_click() throws Exception{
_openpagina((Object)(setupbasic.getObject()));
return "";
}
public static String  _btnsetuplayout_click() throws Exception{
_openpagina((Object)(setuplayout.getObject()));
return "";
}
public static String  _btnsetupmenu_click() throws Exception{
_openpagina((Object)(setupinuse.getObject()));
return "";
}
public static String  _btnstagesmenu_click() throws Exception{
_openpagina((Object)(stagesactivity.getObject()));
return "";
}
public static String  _btntotalstagemenu_click() throws Exception{
_openpagina((Object)(totalstageadjustactivity.getObject()));
return "";
}
public static String  _btntroubleshooting_click() throws Exception{
_openpagina((Object)(helpselectieactivity.getObject()));
return "";
}
/**
 * Each checkbox handler updates its shared general flag and stores the boolean alone in its own
 * file at position 0, which activity_create reads back on the next start.
 */
public static String  _chkap_checkedchange(boolean _checked) throws Exception{
RandomAccessFile _raf1 = null;
general._wifiap = _checked;
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"WifiAP.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(_checked),(long) (0));
_raf1.Close();
return "";
}
public static String  _chkgivetenths_checkedchange(boolean _checked) throws Exception{
RandomAccessFile _raf1 = null;
general._givetenths = _checked;
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"GiveTenths.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(_checked),(long) (0));
_raf1.Close();
return "";
}
public static String  _chkjumphundreths_checkedchange(boolean _checked) throws Exception{
RandomAccessFile _raf1 = null;
general._jumphundreths = _checked;
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"Jumphundreths.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(_checked),(long) (0));
_raf1.Close();
return "";
}
public static String  _chkserial_checkedchange(boolean _checked) throws Exception{
RandomAccessFile _raf1 = null;
general._serialcheck = _checked;
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"SerialInfo.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(_checked),(long) (0));
_raf1.Close();
return "";
}
public static void  _complete() throws Exception{
}
/**
 * switchObjectToInt gives the index of the matching value among (0, 1): version 0 takes case 0 and
 * shows the arrow marker, and version 1 or any other value falls to the default row without it.
 * The list always ends up with exactly one row.
 */
public static String  _fillhardwareinfo() throws Exception{
mostCurrent._lsthardwareversion.Clear();
switch (BA.switchObjectToInt(general._hardwareversion,(int) (0),(int) (1))) {
case 0: {
mostCurrent._lsthardwareversion.AddSingleLine2(BA.ObjectToCharSequence("Version 7.x.x<--"),(Object)(1));
 break; }
default: {
mostCurrent._lsthardwareversion.AddSingleLine2(BA.ObjectToCharSequence("Version 7.x.x"),(Object)(1));
 break; }
}
;
return "";
}
/**
 * Runs on every creation through the globals event, so each instance starts with fresh wrappers
 * and an empty _templist.
 */
public static String  _globals() throws Exception{
mostCurrent._lstuseddevices = new ListViewWrapper();
mostCurrent._founddevices = new List();
mostCurrent._templist = new List();
mostCurrent._btnappsetup = new ButtonWrapper();
mostCurrent._mainpanel = new PanelWrapper();
mostCurrent._appsetuppanel = new PanelWrapper();
mostCurrent._btnsetupmenu = new ButtonWrapper();
mostCurrent._btnstagesmenu = new ButtonWrapper();
mostCurrent._btnaveragespeed = new ButtonWrapper();
mostCurrent._btndistancemenu = new ButtonWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._lblversion = new LabelWrapper();
mostCurrent._chkserial = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btback = new ButtonWrapper();
mostCurrent._lsthardwareversion = new ListViewWrapper();
mostCurrent._btntotalstagemenu = new ButtonWrapper();
mostCurrent._lblstate = new LabelWrapper();
mostCurrent._edtip = new EditTextWrapper();
mostCurrent._btnconnect = new ButtonWrapper();
mostCurrent._txtnewip = new EditTextWrapper();
mostCurrent._btnactivateip = new ButtonWrapper();
mostCurrent._btnsetupbasic = new ButtonWrapper();
mostCurrent._btnsetuplayout = new ButtonWrapper();
mostCurrent._lblip = new LabelWrapper();
mostCurrent._txtnewip1 = new EditTextWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btnfinishtimes = new ButtonWrapper();
mostCurrent._chkap = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btntroubleshooting = new ButtonWrapper();
mostCurrent._chkjumphundreths = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkgivetenths = new CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
int _opened = 0;
// With serial enabled, tries USB: warns when nothing is present, opens at 9600 baud when
// permission exists and confirms a non-zero result, or requests permission and then calls Open.
// Without serial it asks the starter to disconnect.
if (general._serialcheck==Common.True) { 
if (starter._usb1.UsbPresent()==0) { 
Common.LogImpl("41638405","No USB device or accessory detected!",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("No USB device or accessory detected!"),Common.True);
 };
if (starter._usb1.HasPermission()) { 
_opened = starter._usb1.Open(processBA,(int) (9600));
if (_opened!=0) { 
Common.LogImpl("41638413","bt2connected = True????????",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("USB connection established"),Common.True);
 };
 }else {
starter._usb1.RequestPermission();
starter._usb1.Open(processBA,(int) (9600));
 };
 }else {
Common.CallSubNew(processBA,(Object)(starter.getObject()),"Disconnect");
Common.ToastMessageShow(BA.ObjectToCharSequence("Connection is resetted"),Common.False);
 };
return "";
}
/**
 * The flag is set before the calls, so a failing _process_globals is not retried; its exception is
 * rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
   if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
		main._process_globals();
stagesactivity._process_globals();
starter._process_globals();
general._process_globals();
avspeedautomaticactivity1._process_globals();
setupinuse._process_globals();
setupbasic._process_globals();
aanblijven._process_globals();
algemeen._process_globals();
avspeedmanualactivity._process_globals();
finishtimesactivity._process_globals();
helpselectieactivity._process_globals();
pdfactivity._process_globals();
setuplayout._process_globals();
totalstageadjustactivity._process_globals();
tripadjustactivity._process_globals();
troubleshooting._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static void  _lsthardwareversion_itemclick(int _position,Object _value) throws Exception{
 new kre.alma1Wifiinterface.main.ResumableSub_lstHardwareversion_ItemClick(null,_position,_value).resume(processBA, null);
}
/**
 * Stores the clicked row position as the hardware version, saves it to Hardwareinfo.txt and
 * refills the list. The list has one row, so position 0 gives version 0 and the marked row.
 */
public static class ResumableSub_lstHardwareversion_ItemClick extends BA.ResumableSub {
public ResumableSub_lstHardwareversion_ItemClick(kre.alma1Wifiinterface.main parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
kre.alma1Wifiinterface.main parent;
int _position;
Object _value;
RandomAccessFile _raf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
general._hardwareversion = _position;
_raf = new RandomAccessFile();
_raf.Initialize2(File.getDirInternal(),"Hardwareinfo.txt",Common.False,Common.False);
_raf.WriteB4XObject((Object)(general._hardwareversion),(long) (0));
_raf.Close();
Common.WaitFor("complete", processBA, this, _fillhardwareinfo());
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
 * Uses the row position as a _templist index, which holds because the ListView is always filled
 * from _templist in order.
 */
public static String  _lstuseddevices_itemclick(int _position,Object _value) throws Exception{
_saveconnecteddevice(BA.ObjectToString(mostCurrent._templist.Get(_position)));
return "";
}
public static String  _openpagina(Object _paginanaam) throws Exception{
Common.StartActivity(processBA,_paginanaam);
return "";
}
public static String  _process_globals() throws Exception{
_rp = new RuntimePermissions();
return "";
}
/**
 * Saves the address as the current device, then shows "AP Mode" and the fixed address when AP mode
 * is on, or the given address otherwise, and returns to the main panel.
 */
public static String  _saveconnecteddevice(String _name) throws Exception{
RandomAccessFile _raf1 = null;
_raf1 = new RandomAccessFile();
_raf1.Initialize2(File.getDirInternal(),"CurrentDeviceIp.txt",Common.False,Common.False);
_raf1.WriteB4XObject((Object)(_name),(long) (0));
_raf1.Close();
if (general._wifiap==Common.True) { 
mostCurrent._lblip.setText(BA.ObjectToCharSequence("AP Mode"));
general._wifiipadress = "192.168.4.1";
 }else {
mostCurrent._lblip.setText(BA.ObjectToCharSequence(_name));
general._wifiipadress = _name;
 };
_showmainpanel();
return "";
}
public static String  _showapppanel() throws Exception{
// The panels switch places by left position in percent of the screen width: 100 puts a panel just
// past the right edge, 0 shows it.
mostCurrent._mainpanel.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._appsetuppanel.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
return "";
}
public static String  _showmainpanel() throws Exception{
mostCurrent._mainpanel.setLeft(Common.PerXToCurrent(0,mostCurrent.activityBA));
mostCurrent._appsetuppanel.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _wifistatechanged() throws Exception{
// Label text follows the starter's shared connection flag at the moment of the call.
if (starter._wificonnected==Common.True) { 
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("Connected"));
 }else {
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("Disconnected"));
 };
return "";
}
}
