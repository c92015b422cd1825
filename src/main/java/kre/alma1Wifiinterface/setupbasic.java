/*
 * Runs one Android screen for reading and editing values held in _general: two pulse counts, five
 * pairs of calibration numbers, a selected surface, several single numbers and a few two- or
 * three-way modes. Each value is sent or requested under a numeric id through _starter's
 * _wifisendbuffer2 or _wifisendbuffer3. The lifecycle overrides at the top pass creation, menus,
 * keys, pause and resume to processBA under event names such as activity_create, and these names
 * match the underscore-prefixed static handlers below. Those handlers reach every view through the
 * static mostCurrent, so they act on whichever instance is current. Most transfers disable the
 * transfer buttons, suspend in a resumable state machine until an answer event arrives, then
 * refresh the views from _general and re-enable the buttons.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance counts at a time. The static handlers below reach their views only through
 * mostCurrent, so they need it set to an instance whose afterFirstLayout and _globals have already
 * run.
 */
public class setupbasic extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it so that queued work for a replaced
	 * instance does nothing.
	 */
	public static setupbasic mostCurrent;
	/**
	 * Static flag. It is false from onCreate until WaitForLayout first sees a nonzero width. It is
	 * set before afterFirstLayout runs, so any WaitForLayout run that is still queued returns at
	 * once instead of running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * that event and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and built once, by the first onCreate in the process, from the application context.
	 * Later instances reuse it, so events and the paused flag are shared across instances.
	 */
	public static BA processBA;
    /**
     * Per instance and null until afterFirstLayout. onResume uses this null to tell the first
     * creation pass apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate. The window feature and flags they choose must be
	 * applied before setContentView there.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused activity that is held here can still be collected. onPause sets it when
     * the activity is not finishing, the next onCreate finishes that activity if it is still
     * alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause and logs. It keeps mostCurrent and the paused
     * flag as they are.
     */
    public static boolean dontPause;
    
	/**
	 * The class object is passed as the module identity to _it._initialize and to both
	 * _wifisendbuffer calls.
	 */
	public static Class<?> getObject() {
		return setupbasic.class;
	}
	/**
	 * Filled lazily on the first key event and then reused. Null means the subExists check has not
	 * run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // Only the first onCreate of the process builds processBA, loads the sub table and sets
        // the device scale. Later onCreate calls skip all three.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.setupbasic");
			processBA.loadHtSubs(this.getClass());
	        // Display density is the dip-to-pixel factor, so a device with density 2.0 gives
	        // BALayout a scale of 2.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips a cleared reference and skips the case where the reference already points at
			// this instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setupbasic).");
				p.finish();
			}
		}
        // The paused flag is raised before any UI exists. It is lowered again only in
        // afterFirstLayout or in ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before content is added, so these window changes must
		// stay ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Left null until afterFirstLayout stores a weak reference to the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout will run afterFirstLayout for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted, 5 ms later, only when startFromActivity returns true. Otherwise this
        // method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static, so each run works on mostCurrent and not on the instance that posted it. If a newer
	 * instance became current in the meantime, the newer one is measured and built.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view is not laid out yet, so the check is posted again 5 ms
			// later. If layout takes 12 ms, the check runs about three times before it goes on.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, fixing the root at its first
			// measured height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so any re-posted run returns early and cannot build
			// a second set of wrappers.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout wait was pending. In that case
        // nothing is built for this one.
        if (this != mostCurrent)
			return;
		// activityBA ties this activity and its root layout to processBA. The CREATE event and
		// ActivityWrapper both take it.
		activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.setupbasic");
        
        // Stored as a weak reference, so the process-wide object never keeps this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts ViewWrapper.lastId at 0 before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL goes out on the first pass, and CREATE is raised with this
        // instance's objects before _activity is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.setupbasic", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals come first, then _globals gives mostCurrent fresh
        // view wrappers, then activity_create loads the layout into those wrappers. Raising create
        // first would load views into wrappers left over from an older instance or still null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setupbasic) Create " + (isFirst ? "(first time)" : "") + " **");
        // Goes out with isFirst and is handled by _activity_create below. isFirst is cleared only
        // after the event returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have let another instance become current. When that happens, this
		// instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setupbasic) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so that
        // onCreateOptionsMenu runs again over menuItems. Failures are printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The list is created on first use and keeps items in the order added, duplicates included.
	 * onCreateOptionsMenu builds the menu in this order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {			
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the menu building below completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu when no items were added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to items
                    // marked addToBar, and only on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before the listener is made, so an item
			// named mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Every other
    // item goes to the superclass, while ordinary items are served by their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored. True is always returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;  
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed along with the event, and the click is always reported as
			// consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true takes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no activity_keypress handler, every key goes straight to the superclass.
		if (onKeySubExist) {
            // On API 18 and above the back key is handled on a later handler pass, and true is
            // returned at once. If that handler then returns false, run finishes the activity
            // itself.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Every other key, and the back key below API 18, is handled synchronously. A
			    // false result falls through to the superclass.
			    if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * The keyCode field is used only by run. runDirectly takes its own parameter, so the direct
     * path needs no field.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            // A null result counts as consumed, the same as true. A false result on the back key
            // finishes the activity, while a false result on any other key returns false so that
            // the superclass gets it.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Works like onKeyDown with activity_keyup, but it has no delayed path and no finish. Null
        // or true consumes the key, and anything else goes to the superclass.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Replaces the stored intent, so a later getIntent returns this new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause that comes before the first
        // layout raises nothing.
        if (_activity == null)
            return;
		// A replaced instance pausing late must not touch the shared state of the current one.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (setupbasic) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (setupbasic) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the paused flag is raised and mostCurrent cleared. Any queued
        // ResumeMessage or WaitForLayout then finds mostCurrent null and returns.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that is not finishing is remembered, so that the next onCreate can
        // finish it if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset after the pause work, as in afterFirstLayout and onResume.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override 
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whatever instance it points at, so no later onCreate finishes
		// anything through it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first pass gets its activity_resume from afterFirstLayout, so only later resumes
        // post a message here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, so the resume event goes out after this lifecycle
        	// call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep its activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            setupbasic mc = mostCurrent;
			// Drops the message when mostCurrent was cleared by a pause, or when it now points at
			// another instance.
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setupbasic) Resume **");
            if (mc != mostCurrent)
                return;
		    // Raised with mostCurrent's own _activity, read when the message runs.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// processBA gets the full result first. The hook then receives only requestCode and
		// resultCode, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, whose name matches _globals below. That handler gives mostCurrent
	 * a new set of view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per requested permission, with its name and whether its result equals 0,
        // Android's PERMISSION_GRANTED. A request for two permissions with one granted raises two
        // events, one carrying true and one carrying false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Reflectively calls the static initializeProcessGlobals of the package's main class. Any
     * failure, such as a missing class or method, is rethrown as a RuntimeException from the
     * create path.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _tempid = 0;
public kre.alma1Wifiinterface.inputtemplate _it = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * 17-byte buffer allocated in _globals. ChangekmMls zeroes its first 15 bytes before a send.
 */
public static byte[] _inbuf = null;
public static int _ident = 0;
public static int _value = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _txtspeed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldistance = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
/**
 * The three dialog-response copies are filled from DialogResponse in _globals.
 */
public static int _vbyes = 0;
public static int _vbno = 0;
public static int _vbcancel = 0;
public static boolean _useicons = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblp2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgraveltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldunestext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblg1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblg2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsensor2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsensor1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreceivecal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreccaldis = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcaldis = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendcaldis = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwettext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblw1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblw2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnormaltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbleventtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbln1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lble1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbln2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lble2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttaravspd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsensor1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsensor2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsensor12 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbkm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbmiles = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecspeed1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendspeed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblspeed1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecsigspd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsigspd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendsigspd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsigspdtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaldistext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecdrvcorrfactor = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdrvcorrfactor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgps = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendsprintvalue = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsprintvalue = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecsprintvalue = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsprintvalue = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbdistancesprint = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbspeedsprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendsensor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendkmmls = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendsprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrectaravspd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendtaravspd = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbautoliston = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbautolistoff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendautolist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlautoav = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbstartdelaydistance = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbstartdelaytime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsenddelayedstart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndnlcorrpulses = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcorrpulses = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnuplcorrpulses = null;
/**
 * References to the package's other modules. The shown code reaches _general and _starter through
 * mostCurrent.
 */
public b4a.example.dateutils _dateutils = null;
public kre.alma1Wifiinterface.main _main = null;
public kre.alma1Wifiinterface.stagesactivity _stagesactivity = null;
public kre.alma1Wifiinterface.starter _starter = null;
public kre.alma1Wifiinterface.general _general = null;
public kre.alma1Wifiinterface.avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public kre.alma1Wifiinterface.setupinuse _setupinuse = null;
public kre.alma1Wifiinterface.aanblijven _aanblijven = null;
public kre.alma1Wifiinterface.algemeen _algemeen = null;
public kre.alma1Wifiinterface.avspeedmanualactivity _avspeedmanualactivity = null;
public kre.alma1Wifiinterface.finishtimesactivity _finishtimesactivity = null;
public kre.alma1Wifiinterface.helpselectieactivity _helpselectieactivity = null;
public kre.alma1Wifiinterface.pdfactivity _pdfactivity = null;
public kre.alma1Wifiinterface.setuplayout _setuplayout = null;
public kre.alma1Wifiinterface.totalstageadjustactivity _totalstageadjustactivity = null;
public kre.alma1Wifiinterface.tripadjustactivity _tripadjustactivity = null;
public kre.alma1Wifiinterface.troubleshooting _troubleshooting = null;
public kre.alma1Wifiinterface.httputils2service _httputils2service = null;
public kre.alma1Wifiinterface.xuiviewsutils _xuiviewsutils = null;
/**
 * The sub is built with parent null. Inside it, parent.mostCurrent and parent._inbuf name static
 * fields, which Java resolves by type, so the null reference never throws.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Two states. State 0 builds the screen, asks for Sleep(0) and returns. State 1 runs on the next
 * resume call and fills in the values.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(kre.alma1Wifiinterface.setupbasic parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
kre.alma1Wifiinterface.setupbasic parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bw = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bw2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Every resumable sub in this class uses the same loop. Each case sets state for the next
    // pass, a return suspends the sub after Sleep or WaitFor, and state -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
_p.SetScreenOrientation(processBA,(int) (1));
// The inner panel starts 1600 dip high. It is trimmed to the layout's real height once the layout
// is loaded.
parent.mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1600)));
// The progress dialog stays up until the end of state 1.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data... "));
// Loading SetupDistance fills the wrapper fields that _globals created, so _globals must have run
// before this state.
parent.mostCurrent._sv.getPanel().LoadLayout("SetupDistance",mostCurrent.activityBA);
parent.mostCurrent._sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The panel height is the bottom edge of _pnlautoav, so scrolling stops there. With top 1400 and
// height 200, the panel is 1600 pixels high.
parent.mostCurrent._sv.getPanel().setHeight((int) (parent.mostCurrent._pnlautoav.getTop()+parent.mostCurrent._pnlautoav.getHeight()));
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The scroll view covers 100% of the activity's width and height.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// These three edit fields share one background style from _general._backgroundtekst. Its RGB(127,
// 204, 43) is the same green that _surfaceselectiongreen uses for the selected surface.
parent.mostCurrent._txtcorrpulses.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._txtcorrpulses.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._txtcaldis.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._txtcaldis.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._txtdrvcorrfactor.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._txtdrvcorrfactor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// _bw and _bw2 differ only in their second argument, 10 against 4. _bw goes to lblp1, lblp2 and
// lblsensor1, and _bw2 to the ten calibration labels and lblsensor2.
_bw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (10),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._lblp1.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
parent.mostCurrent._lblp2.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
_bw2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bw2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (4),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._lblw1.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lblg1.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lbld1.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lblw2.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lblg2.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lbld2.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lble1.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lble2.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lbln1.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lbln2.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lblsensor2.setBackground((android.graphics.drawable.Drawable)(_bw2.getObject()));
parent.mostCurrent._lblsensor1.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
// state is already 1, so the return below ends this call, and state 1 runs when the sub is next
// resumed.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
return;
case 1:
this.state = -1;
// Zeroed before the refresh, so txtdrvcorrfactor shows 0.0 until a value is downloaded.
parent.mostCurrent._general._drvcorrfactor = (int) (0);
// all surface labels white before the screen is filled in
_surfaceselectiongreen((int) (255));
// Fills every view from _general and then highlights _general._recsurface.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.LogImpl("414614603","klaar Activity Create",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
/**
 * Empty. Its name matches the receivesentanswer event that SendByte and Sendword wait for.
 */
public static void  _receivesentanswer(boolean _success) throws Exception{
}
/**
 * Empty. Its name matches the receivedanswer event that ReceiveByte, Receiveword and btnReceiveCal
 * wait for.
 */
public static void  _receivedanswer(boolean _success) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Each surface label sends its own code. 3 here matches the gravel index in
 * _surfaceselectiongreen.
 */
public static String  _lblgraveltext_click() throws Exception{
_changesurface((int) (3));
return "";
}
/**
 * Runs synchronously up to the Sleep(0) in its last state. All views are written before control
 * returns to the caller.
 */
public static void  _refreshscreen() throws Exception{
ResumableSub_refreshscreen rsub = new ResumableSub_refreshscreen(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_refreshscreen extends BA.ResumableSub {
public ResumableSub_refreshscreen(kre.alma1Wifiinterface.setupbasic parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupbasic parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// NumberFormat2 gets the value, a minimum of 0 integer digits, 0 fraction digits and grouping. A
// pulse count of 45 shows as P:45.
parent.mostCurrent._lblp1.setText(BA.ObjectToCharSequence("P:"+anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._appo[(int) (0)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lblp2.setText(BA.ObjectToCharSequence("P:"+anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._appo[(int) (1)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
// Index 0 of each calibration array feeds the sensor-1 label and index 1 the sensor-2 label. ovw0
// goes to lbln, ovw1 to lble, ovw2 to lblw, ovw3 to lblg and ovw4 to lbld.
parent.mostCurrent._lbln1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw0[(int) (0)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lbln2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw0[(int) (1)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lble1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw1[(int) (0)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lble2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw1[(int) (1)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lblw1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw2[(int) (0)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lblw2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw2[(int) (1)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lblg1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw3[(int) (0)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lblg2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw3[(int) (1)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lbld1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw4[(int) (0)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._lbld2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._ovw4[(int) (1)],(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
// The current surface code picks which surface label turns green.
_surfaceselectiongreen(parent.mostCurrent._general._recsurface);
// _taravspd is held in hundredths and shown with exactly two decimals, so 4567 shows as 45.67.
// Text and hint are both set, so _btnsendtaravspd can fall back to the hint.
parent.mostCurrent._txttaravspd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(parent.mostCurrent._general._taravspd*1.0/100),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._txttaravspd.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(parent.mostCurrent._general._taravspd*1.0/100),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
// The next three values are shown raw, as both text and hint. The send buttons truncate whatever
// is typed to an int.
parent.mostCurrent._txtcaldis.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._caldis));
parent.mostCurrent._txtcaldis.setHint(BA.NumberToString(parent.mostCurrent._general._caldis));
parent.mostCurrent._txtsigspd.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._sigspd));
parent.mostCurrent._txtsigspd.setHint(BA.NumberToString(parent.mostCurrent._general._sigspd));
parent.mostCurrent._txtspeed1.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._speed1));
parent.mostCurrent._txtspeed1.setHint(BA.NumberToString(parent.mostCurrent._general._speed1));
// _drvcorrfactor is held in tenths and shown with one integer digit and one decimal, so 15 shows
// as 1.5 and 0 shows as 0.0.
parent.mostCurrent._txtdrvcorrfactor.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(parent.mostCurrent._general._drvcorrfactor*1.0/10),(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._txtdrvcorrfactor.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(parent.mostCurrent._general._drvcorrfactor*1.0/10),(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._txtsprintvalue.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._sprintvalue));
parent.mostCurrent._txtcorrpulses.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._corrpulses));
parent.mostCurrent._txtcorrpulses.setHint(BA.NumberToString(parent.mostCurrent._general._corrpulses));
if (true) break;

case 1:
this.state = 6;
// Sprint mode 0 checks rbspeedsprint and 1 checks rbdistancesprint, the same codes _btnsendsprint
// sends. Any other value keeps state 6 and leaves both buttons as they were.
switch (BA.switchObjectToInt(parent.mostCurrent._general._sprintmode,(int) (0),(int) (1))) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
}
if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._rbspeedsprint.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._rbdistancesprint.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = 9;
if (true) break;

case 9:
this.state = 11;
// Mode 0 checks rbautolistoff and 1 checks rbautoliston. Any other value leaves both untouched.
switch (BA.switchObjectToInt(parent.mostCurrent._general._avspdmode,(int) (0),(int) (1))) {
case 0:
    this.state = 8;
    break;
case 1:
    this.state = 10;
    break;
}
if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._rbautolistoff.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._rbautoliston.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = -1;
// The sub suspends here, which is when _refreshscreen returns to its caller. State 12 only ends
// the sub.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 12;
return;
case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The value is matched against 0, 1, 2, 3, 4 and 255. Codes 0 to 4 give the same index, so 3 turns
 * lblgraveltext green, while 255 is the sixth entry and lands in case 5.
 */
public static String  _surfaceselectiongreen(int _surface) throws Exception{
// the selected surface label is shown green, the others white; 255 makes all white
switch (BA.switchObjectToInt(_surface,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (255))) {
case 0:
mostCurrent._lblnormaltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
mostCurrent._lbleventtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblwettext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblgraveltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldunestext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break;
case 1:
mostCurrent._lblnormaltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbleventtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
mostCurrent._lblwettext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblgraveltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldunestext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break;
case 2:
mostCurrent._lblnormaltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbleventtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblwettext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
mostCurrent._lblgraveltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldunestext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break;
case 3:
mostCurrent._lblnormaltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbleventtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblwettext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblgraveltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
mostCurrent._lbldunestext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break;
case 4:
mostCurrent._lblnormaltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbleventtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblwettext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblgraveltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldunestext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)));
 break;
// Reached for code 255: all five surface labels turn white.
case 5:
mostCurrent._lblnormaltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbleventtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblwettext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblgraveltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbldunestext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break;
}
;
return "";
}
/**
 * Each calibration label passes its prompt, a callback name and the current value to _it, then
 * shows it. The lower-cased name btn_ovw40 matches _btn_ovw40, which uploads a word under id 1006.
 */
public static String  _lbld1_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Dunes calibration number for sensor 1.","btn_OVW40",mostCurrent._general._ovw4[(int) (0)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_OVW41 matches _btn_ovw41, which uses id 1008. The value passed is index 1
 * of ovw4.
 */
public static String  _lbld2_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Dunes calibration number for sensor 2.","btn_OVW41",mostCurrent._general._ovw4[(int) (1)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_OVW30 matches _btn_ovw30 and id 1002. The value passed is ovw3 index 0.
 */
public static String  _lblg1_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Gravel calibration number for sensor 1.","btn_OVW30",mostCurrent._general._ovw3[(int) (0)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_OVW31 matches _btn_ovw31 and id 1004. The value passed is ovw3 index 1.
 */
public static String  _lblg2_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Gravel calibration number for sensor 2.","btn_OVW31",mostCurrent._general._ovw3[(int) (1)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_APPO0 matches _btn_appo0. That handler uploads a byte rather than a word,
 * under id 967.
 */
public static String  _lblp1_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new amount of pulses per wheel cirumference for sensor 1.","btn_APPO0",mostCurrent._general._appo[(int) (0)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_APPO1 matches _btn_appo1, a byte upload under id 978.
 */
public static String  _lblp2_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new amount of pulses per wheel cirumference for sensor 2.","btn_APPO1",mostCurrent._general._appo[(int) (1)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_OVW20 matches _btn_ovw20 and id 998. The value passed is ovw2 index 0.
 */
public static String  _lblw1_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Tarmac calibration number for sensor 1.","btn_OVW20",mostCurrent._general._ovw2[(int) (0)]);
mostCurrent._it._show();
return "";
}
/**
 * Its callback name btn_OVW21 matches _btn_ovw21 and id 1000. The value passed is ovw2 index 1.
 */
public static String  _lblw2_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Tarmac calibration number for sensor 2.","btn_OVW21",mostCurrent._general._ovw2[(int) (1)]);
mostCurrent._it._show();
return "";
}
/**
 * Runs on every creation pass and replaces each wrapper on mostCurrent with a new, empty one. The
 * layout load in _activity_create then binds them to real views.
 */
public static String  _globals() throws Exception{
mostCurrent._it = new kre.alma1Wifiinterface.inputtemplate();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Sized 17. ChangekmMls writes only indexes 0 to 14.
_inbuf = new byte[(int) (17)];
;
_ident = 0;
_value = 0;
mostCurrent._txtspeed1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldistance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
// Copies of the dialog response codes, so handlers can compare a dialog result against _vbyes,
// _vbno or _vbcancel.
_vbyes = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_vbno = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_vbcancel = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_useicons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblp1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblp2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgraveltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldunestext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblg1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblg2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsensor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsensor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnreceivecal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreccaldis = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtcaldis = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsendcaldis = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblwettext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblw1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblw2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnormaltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbleventtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbln1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lble1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbln2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lble2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txttaravspd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._rbsensor1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsensor2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsensor12 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbkm = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbmiles = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnrecspeed1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendspeed1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblspeed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrecsigspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtsigspd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsendsigspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblsigspdtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaldistext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrecdrvcorrfactor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtdrvcorrfactor = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlgps = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsprint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsendsprintvalue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtsprintvalue = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnrecsprintvalue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblsprintvalue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbdistancesprint = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbspeedsprint = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsendsensor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendkmmls = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendsprint = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrectaravspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendtaravspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rbautoliston = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbautolistoff = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsendautolist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlautoav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rbstartdelaydistance = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbstartdelaytime = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsenddelayedstart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndnlcorrpulses = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtcorrpulses = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnuplcorrpulses = new anywheresoftware.b4a.objects.ButtonWrapper();
_tempid = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Its callback name btn_OVW10 matches _btn_ovw10 and id 994. The value passed is ovw1 index 0.
 */
public static String  _lble1_click() throws Exception{
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Tarmac calibration number for sensor 1.","btn_OVW10",mostCurrent._general._ovw1[(int) (0)]);
mostCurrent._it._show();
return "";
}
public static String  _btndistancemenu_click() throws Exception{
return "";
}
/**
 * The radio handlers do nothing. A radio choice is read only when its send button is pressed.
 */
public static String  _rbsensor1_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _rbsensor2_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _rbsensor12_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _rbspeedsprint_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _rbdistancesprint_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _rbkm_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _rbmiles_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Sends the surface code, 0 to 4, as one byte under id 989. The same id is the last one requested
 * by btnReceiveCal.
 */
public static String  _changesurface(int _surface) throws Exception{
_sendbyte((int) (989),(byte)(_surface));
return "";
}
public static String  _lbln1_click() throws Exception{
// Its callback name btn_OVW00 matches _btn_ovw00 and id 990. The value passed is ovw0 index 0.
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Tarmac calibration number for sensor 1.","btn_OVW00",mostCurrent._general._ovw0[(int) (0)]);
mostCurrent._it._show();
return "";
}
public static String  _lbln2_click() throws Exception{
// Its callback name btn_OVW01 matches _btn_ovw01 and id 992. The value passed is ovw0 index 1.
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Tarmac calibration number for sensor 2.","btn_OVW01",mostCurrent._general._ovw0[(int) (1)]);
mostCurrent._it._show();
return "";
}
/**
 * Receives 1, 2 or 3 from btnSendSensor and sends it as one byte under id 973.
 */
public static String  _changesensormode(int _sensormode) throws Exception{
_sendbyte((int) (973),(byte)(_sensormode));
return "";
}
/**
 * This path uses _general._sendbyte and polls _general._goodreceipt instead of waiting for an
 * answer event. It neither refreshes the screen nor re-enables the buttons itself.
 */
public static void  _changekmmls(int _kmmlsmode) throws Exception{
ResumableSub_ChangekmMls rsub = new ResumableSub_ChangekmMls(null,_kmmlsmode);
rsub.resume(processBA, null);
}
public static class ResumableSub_ChangekmMls extends BA.ResumableSub {
public ResumableSub_ChangekmMls(kre.alma1Wifiinterface.setupbasic parent,int _kmmlsmode) {
this.parent = parent;
this._kmmlsmode = _kmmlsmode;
}
kre.alma1Wifiinterface.setupbasic parent;
int _kmmlsmode;
byte _tempkmmls = 0;
int _i = 0;
int _id = 0;
int step2;
int limit2;
int step8;
int limit8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The mode, 0 or 1 from btnSendKmMls, is narrowed to a byte.
_tempkmmls = (byte) (_kmmlsmode);
if (true) break;

case 1:
// clear the input buffer
this.state = 4;
// The limit is inclusive, so _i runs from 0 to 14 and 15 of the 17 bytes are zeroed. Indexes 15
// and 16 keep their contents.
step2 = 1;
limit2 = (int) (14);
_i = (int) (0) ;
this.state = 26;
if (true) break;

case 3:
this.state = 27;
parent._inbuf[_i] = (byte) (0);
 if (true) break;

case 26:
this.state = 4;
// The generic counted-loop test. Only the positive-step half applies here, because step2 is 1.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;

case 27:
this.state = 26;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 4:
this.state = 5;
// _goodreceipt is cleared before the send, so a true left over from an earlier transfer cannot end
// the polling at once.
_id = (int) (987);
mostCurrent._general._goodreceipt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._general._sendbyte(mostCurrent.activityBA,_id,_tempkmmls);
if (true) break;

case 5:
// poll for the receipt, sleeping between checks
this.state = 14;
// _i runs from 0 to 100, so there are at most 101 checks, each followed by a Sleep(2).
step8 = 1;
limit8 = (int) (100);
_i = (int) (0) ;
this.state = 28;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 13;
if (mostCurrent._general._goodreceipt) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 13;
// Setting _i to 100 forces the exit: after this pass's sleep, _i becomes 101 and fails the test. A
// receipt seen at _i = 2 therefore costs one more sleep and then leaves the loop.
_i = (int) (100);
 if (true) break;

case 13:
this.state = 29;
// Sleeping here returns from resume. Polling continues at state 30 when the sub is resumed.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2));
this.state = 30;
return;
case 30:
this.state = 29;
if (true) break;

case 28:
this.state = 14;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 7;
if (true) break;

case 29:
this.state = 28;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 14:
this.state = 25;
// Success is judged by _general._realident being equal to the id sent, 987, and not by
// _goodreceipt.
if (mostCurrent._general._realident==_id) { 
this.state = 16;
}else {
this.state = 24;
}if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 17:
this.state = 22;
// The value read back decides the radio: 0 checks rbkm and 1 checks rbmiles. Any other value
// leaves both as they were.
switch (BA.switchObjectToInt(mostCurrent._general._realvalue,(int) (0),(int) (1))) {
case 0:
    this.state = 19;
    break;
case 1:
    this.state = 21;
    break;
}
if (true) break;

case 19:
this.state = 22;
mostCurrent._rbkm.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 21:
this.state = 22;
mostCurrent._rbmiles.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 22:
this.state = 25;
if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 25:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _lble2_click() throws Exception{
// Its callback name btn_OVW11 matches _btn_ovw11 and id 996. The value passed is ovw1 index 1.
mostCurrent._it._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(mostCurrent._activity.getObject())),"Please give the new Tarmac calibration number for sensor 2.","btn_OVW11",mostCurrent._general._ovw1[(int) (1)]);
mostCurrent._it._show();
return "";
}
public static String  _imageview1_click() throws Exception{
return "";
}
/**
 * Starts a one-byte upload. Control comes back to the caller as soon as the sub first suspends at
 * its WaitFor, before any answer arrives.
 */
public static void  _sendbyte(int _idin,byte _valuein) throws Exception{
ResumableSub_SendByte rsub = new ResumableSub_SendByte(null,_idin,_valuein);
rsub.resume(processBA, null);
}
/**
 * State 0 sends and suspends. State 5 reads the Boolean answer, state 3 warns on false, and state
 * 4 refreshes, hides the dialog and re-enables the buttons.
 */
public static class ResumableSub_SendByte extends BA.ResumableSub {
public ResumableSub_SendByte(kre.alma1Wifiinterface.setupbasic parent,int _idin,byte _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.setupbasic parent;
int _idin;
byte _valuein;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
// Cleared before the send, together with disabling the buttons, so the answer to this send is the
// one waited for.
mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// _general._makesendbytebuffer builds the buffer from the id and the value. It goes out with this
// class object and the id.
mostCurrent._starter._wifisendbuffer3(setupbasic.getObject(),mostCurrent._general._makesendbytebuffer(mostCurrent.activityBA,_idin,_valuein),_idin);
// The sub suspends until the receivesentanswer event. On the next resume, result[0] holds the
// success Boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only a false answer shows the failure toast. Both outcomes then go through state 4.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
;
// Refreshing before hiding the dialog means the new values are on screen when the dialog closes.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Disables the buttons, suspends for Sleep(1), then reads the three sensor radios on the next
 * resume.
 */
public static void  _btnsendsensor_click() throws Exception{
ResumableSub_btnSendSensor_Click rsub = new ResumableSub_btnSendSensor_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendSensor_Click extends BA.ResumableSub {
public ResumableSub_btnSendSensor_Click(kre.alma1Wifiinterface.setupbasic parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupbasic parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 9;
return;
case 9:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// Matching True against the three checked states picks the first checked radio. If rbsensor2 is
// checked, index 1 sends mode 2 under id 973.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,parent.mostCurrent._rbsensor1.getChecked(),parent.mostCurrent._rbsensor2.getChecked(),parent.mostCurrent._rbsensor12.getChecked())) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
case 2:
    this.state = 7;
    break;
}
if (true) break;

case 3:
this.state = 8;
_changesensormode((int) (1));
 if (true) break;

case 5:
this.state = 8;
_changesensormode((int) (2));
 if (true) break;

case 7:
this.state = 8;
_changesensormode((int) (3));
 if (true) break;

case 8:
this.state = -1;
;
// This runs as soon as _changesensormode returns, which happens when SendByte first suspends.
// SendByte re-enables the buttons again at its own end.
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * rbkm sends 0 and rbmiles sends 1, the same codes ChangekmMls decodes into the radios.
 */
public static void  _btnsendkmmls_click() throws Exception{
ResumableSub_btnSendKmMls_Click rsub = new ResumableSub_btnSendKmMls_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendKmMls_Click extends BA.ResumableSub {
public ResumableSub_btnSendKmMls_Click(kre.alma1Wifiinterface.setupbasic parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupbasic parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Only the first checked of the two radios counts. Index 0 goes to state 3, which sends 0, and
// index 1 goes to state 5, which sends 1.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,parent.mostCurrent._rbkm.getChecked(),parent.mostCurrent._rbmiles.getChecked())) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
}
if (true) break;

case 3:
this.state = 6;
_changekmmls((int) (0));
 if (true) break;

case 5:
this.state = 6;
_changekmmls((int) (1));
 if (true) break;

case 6:
this.state = -1;
;
// Runs right after _changekmmls returns from its first suspension. That sub does not call
// _klaarmetcommunicatie itself.
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Sends the sprint mode, 0 or 1, as one byte under id 980.
 */
public static String  _changesprint(int _sprint) throws Exception{
_sendbyte((int) (980),(byte)(_sprint));
return "";
}
public static void  _btnsendsprint_click() throws Exception{
ResumableSub_btnSendSprint_Click rsub = new ResumableSub_btnSendSprint_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendSprint_Click extends BA.ResumableSub {
public ResumableSub_btnSendSprint_Click(kre.alma1Wifiinterface.setupbasic parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupbasic parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// rbspeedsprint sends 0 and rbdistancesprint sends 1, the same codes _refreshscreen maps back to
// these radios.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,parent.mostCurrent._rbspeedsprint.getChecked(),parent.mostCurrent._rbdistancesprint.getChecked())) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
}
if (true) break;

case 3:
this.state = 6;
_changesprint((int) (0));
 if (true) break;

case 5:
this.state = 6;
_changesprint((int) (1));
 if (true) break;

case 6:
this.state = -1;
;
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Sends 0 or 1 as one byte under id 988.
 */
public static String  _changedistim(int _distim) throws Exception{
_sendbyte((int) (988),(byte)(_distim));
return "";
}
public static void  _btnsenddelayedstart_click() throws Exception{
ResumableSub_btnSendDelayedStart_Click rsub = new ResumableSub_btnSendDelayedStart_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendDelayedStart_Click extends BA.ResumableSub {
public ResumableSub_btnSendDelayedStart_Click(kre.alma1Wifiinterface.setupbasic parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupbasic parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// rbstartdelaydistance sends 0 and rbstartdelaytime sends 1.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,parent.mostCurrent._rbstartdelaydistance.getChecked(),parent.mostCurrent._rbstartdelaytime.getChecked())) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
}
if (true) break;

case 3:
this.state = 6;
_changedistim((int) (0));
 if (true) break;

case 5:
this.state = 6;
_changedistim((int) (1));
 if (true) break;

case 6:
this.state = -1;
;
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Works like _sendbyte but carries a full int, packed by _general._makesendwordbuffer.
 */
public static void  _sendword(int _idin,int _valuein) throws Exception{
ResumableSub_Sendword rsub = new ResumableSub_Sendword(null,_idin,_valuein);
rsub.resume(processBA, null);
}
public static class ResumableSub_Sendword extends BA.ResumableSub {
public ResumableSub_Sendword(kre.alma1Wifiinterface.setupbasic parent,int _idin,int _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.setupbasic parent;
int _idin;
int _valuein;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// Goes out through _wifisendbuffer3 like the byte upload. Only the buffer builder differs.
mostCurrent._starter._wifisendbuffer3(setupbasic.getObject(),mostCurrent._general._makesendwordbuffer(mostCurrent.activityBA,_idin,_valuein),_idin);
// The sub suspends until receivesentanswer. State 5 reads result[0] as the success flag.
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
;
// Refreshes, hides the dialog, re-enables the buttons and shows Done in that order, whatever the
// answer was.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Download and upload of the target average speed both use id 962.
 */
public static String  _btnrectaravspd_click() throws Exception{
_receiveword((int) (962));
return "";
}
public static String  _btnsendtaravspd_click() throws Exception{
// The value is sent in hundredths, matching the /100 display in _refreshscreen, so 12.34 is sent
// as 1234. The (int) cast truncates toward zero.
// falls back to the hint when the text is not a number
_sendword((int) (962),(int) (100*(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txttaravspd.getText()) ? Double.parseDouble(mostCurrent._txttaravspd.getText()) : Double.parseDouble(mostCurrent._txttaravspd.getHint()))));
return "";
}
/**
 * Id 969 is shared by the caldis download and upload.
 */
public static String  _btnreccaldis_click() throws Exception{
_receiveword((int) (969));
return "";
}
public static String  _btnsendcaldis_click() throws Exception{
// Text that is not a number sends nothing.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtcaldis.getText())) { 
// The typed text is truncated toward zero, so 25.9 is sent as 25.
_sendword((int) (969),(int) (Double.parseDouble(mostCurrent._txtcaldis.getText())));};
return "";
}
/**
 * Id 976 is shared by the speed1 download and upload.
 */
public static String  _btnrecspeed1_click() throws Exception{
_receiveword((int) (976));
return "";
}
public static String  _btnsendspeed1_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtspeed1.getText())) { 
_sendword((int) (976),(int) (Double.parseDouble(mostCurrent._txtspeed1.getText())));};
return "";
}
/**
 * Id 974 is shared by the sigspd download and upload.
 */
public static String  _btnrecsigspd_click() throws Exception{
_receiveword((int) (974));
return "";
}
public static String  _btnsendsigspd_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtsigspd.getText())) { 
_sendword((int) (974),(int) (Double.parseDouble(mostCurrent._txtsigspd.getText())));};
return "";
}
/**
 * Id 981 is shared by the sprint value download and upload. _refreshscreen sets only its text,
 * without a hint.
 */
public static String  _btnrecsprintvalue_click() throws Exception{
_receiveword((int) (981));
return "";
}
public static String  _btnsendsprintvalue_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtsprintvalue.getText())) { 
_sendword((int) (981),(int) (Double.parseDouble(mostCurrent._txtsprintvalue.getText())));};
return "";
}
/**
 * Id 985 is also the one _btnsenddrvcorrfactor uploads under.
 */
public static String  _btnrecdrvcorrfactor_click() throws Exception{
_receiveword((int) (985));
return "";
}
public static String  _btnsenddrvcorrfactor_click() throws Exception{
// the factor is sent in tenths
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtdrvcorrfactor.getText())) { 
// The double is cast to int and then to byte, so 1.5 becomes 15. Results above 127 wrap around:
// 13.0 gives 130, which is sent as -126.
_sendbyte((int) (985),(byte) (Double.parseDouble(mostCurrent._txtdrvcorrfactor.getText())*10.0));};
return "";
}
/**
 * Id 856 is shared by the corrpulses download and upload, both as single bytes.
 */
public static String  _btndnlcorrpulses_click() throws Exception{
_receivebyte((int) (856));
return "";
}
public static String  _btnuplcorrpulses_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtcorrpulses.getText())) { 
// The value is narrowed to a signed byte, so 200 is sent as -56.
_sendbyte((int) (856),(byte) (Double.parseDouble(mostCurrent._txtcorrpulses.getText())));};
return "";
}
/**
 * Requests 13 values one after another, then refreshes the screen once.
 */
public static void  _btnreceivecal_click() throws Exception{
ResumableSub_btnReceiveCal_Click rsub = new ResumableSub_btnReceiveCal_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnReceiveCal_Click extends BA.ResumableSub {
public ResumableSub_btnReceiveCal_Click(kre.alma1Wifiinterface.setupbasic parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupbasic parent;
int[] _id = null;
int _a = 0;
boolean _success = false;
int step19;
int limit19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 5;
return;
case 5:
this.state = 1;
;
// ids of the pulse counts, the calibration numbers and the surface
_id = new int[]{(int) (967),(int) (978),(int) (990),(int) (994),(int) (998),(int) (1002),(int) (1006),(int) (992),(int) (996),(int) (1000),(int) (1004),(int) (1008),(int) (989)};
// Cleared once before the loop, not before each of the 13 requests.
mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
if (true) break;

case 1:
this.state = 4;
step19 = 1;
// The limit is the last index, 12, so all 13 ids are requested in list order.
limit19 = (int) ((_id.length-1));
_a = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
// Each id gets a receive-byte buffer sent through _wifisendbuffer2. The next id is sent only after
// the previous answer event, so one request is outstanding at a time.
mostCurrent._starter._wifisendbuffer2(setupbasic.getObject(),mostCurrent._general._makereceivebytebuffer(mostCurrent.activityBA,_id[_a]),_id[_a]);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 7;
// A false answer is only logged, and the loop goes on with the next id.
_success = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("415269914","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
 if (true) break;

case 6:
this.state = 4;
if ((step19 > 0 && _a <= limit19) || (step19 < 0 && _a >= limit19)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_a = ((int)(0 + _a + step19)) ;
if (true) break;

case 4:
this.state = -1;
;
// One refresh after the last answer shows every downloaded value together.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Requests one byte value, waits for receivedanswer, then refreshes, hides the dialog and
 * re-enables the buttons.
 */
public static void  _receivebyte(int _idin) throws Exception{
ResumableSub_ReceiveByte rsub = new ResumableSub_ReceiveByte(null,_idin);
rsub.resume(processBA, null);
}
public static class ResumableSub_ReceiveByte extends BA.ResumableSub {
public ResumableSub_ReceiveByte(kre.alma1Wifiinterface.setupbasic parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.setupbasic parent;
int _idin;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_startmetcommunicatie();
mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
mostCurrent._starter._wifisendbuffer2(setupbasic.getObject(),mostCurrent._general._makereceivebytebuffer(mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = -1;
_success = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("415073286","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Same as _receivebyte, except the request buffer comes from _general._makereceivewordbuffer.
 */
public static void  _receiveword(int _idin) throws Exception{
ResumableSub_Receiveword rsub = new ResumableSub_Receiveword(null,_idin);
rsub.resume(processBA, null);
}
public static class ResumableSub_Receiveword extends BA.ResumableSub {
public ResumableSub_Receiveword(kre.alma1Wifiinterface.setupbasic parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.setupbasic parent;
int _idin;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_startmetcommunicatie();
mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
mostCurrent._starter._wifisendbuffer2(setupbasic.getObject(),mostCurrent._general._makereceivewordbuffer(mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = -1;
_success = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("415007750","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Disables fifteen buttons. _klaarmetcommunicatie re-enables the same fifteen, and there is no
 * nesting count, so the first re-enable after nested transfers frees them all.
 */
public static String  _startmetcommunicatie() throws Exception{
// disable the transfer buttons while a transfer runs
mostCurrent._btnreceivecal.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreccaldis.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendcaldis.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecdrvcorrfactor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendkmmls.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _klaarmetcommunicatie() throws Exception{
// re-enable the transfer buttons
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnreceivecal.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnreccaldis.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendcaldis.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecdrvcorrfactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendkmmls.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends surface code 4, which is the dunes label's index in _surfaceselectiongreen.
 */
public static String  _lbldunestext_click() throws Exception{
_changesurface((int) (4));
return "";
}
/**
 * Sends surface code 2, the wet label's index.
 */
public static String  _lblwettext_click() throws Exception{
_changesurface((int) (2));
return "";
}
/**
 * Sends surface code 1, the event label's index.
 */
public static String  _lbleventtext_click() throws Exception{
_changesurface((int) (1));
return "";
}
/**
 * Sends surface code 0, the normal label's index.
 */
public static String  _lblnormaltext_click() throws Exception{
_changesurface((int) (0));
return "";
}
/**
 * The value handed in goes through ObjectToNumber and is truncated to an int, then uploaded under
 * id 994, which btnReceiveCal also requests.
 */
public static String  _btn_ovw10(Object _btnobject) throws Exception{
_sendword((int) (994),(int) BA.ObjectToNumber(_btnobject));
return "";
}
/**
 * Pulse counts go out as one byte, so values above 127 wrap to negative numbers, for example 200
 * to -56.
 */
public static String  _btn_appo1(Object _btnobject) throws Exception{
_sendbyte((int) (978),(byte) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_appo0(Object _btnobject) throws Exception{
_sendbyte((int) (967),(byte) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw11(Object _btnobject) throws Exception{
_sendword((int) (996),(int) BA.ObjectToNumber(_btnobject));
return "";
}
/**
 * The ovw0 pair uses ids 990 and 992, ovw1 994 and 996, ovw2 998 and 1000, ovw3 1002 and 1004, and
 * ovw4 1006 and 1008. These are the same ids btnReceiveCal requests.
 */
public static String  _btn_ovw01(Object _btnobject) throws Exception{
_sendword((int) (992),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw00(Object _btnobject) throws Exception{
_sendword((int) (990),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw20(Object _btnobject) throws Exception{
_sendword((int) (998),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw21(Object _btnobject) throws Exception{
_sendword((int) (1000),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw30(Object _btnobject) throws Exception{
_sendword((int) (1002),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw31(Object _btnobject) throws Exception{
_sendword((int) (1004),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw40(Object _btnobject) throws Exception{
_sendword((int) (1006),(int) BA.ObjectToNumber(_btnobject));
return "";
}
public static String  _btn_ovw41(Object _btnobject) throws Exception{
_sendword((int) (1008),(int) BA.ObjectToNumber(_btnobject));
return "";
}
}
