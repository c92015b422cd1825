/*
 * Shows one stage's recorded results from an external device and lets the user pick, download,
 * reset and total stages. The Android lifecycle methods run the B4A event flow: onCreate waits for
 * the first layout, then globals and activity_create build the views from the StagesMenu layout.
 * Each button handler disables the controls with _startmetcommunicatie, sends requests through the
 * starter module and re-enables them with _klaarmetcommunicatie. Requests that wait for an answer
 * run as resumable state machines that suspend on Sleep or Wait For and resume with the answer
 * flag. Decoded values are read from fields of the general module and written into the labels.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose static fields hold the process-wide and current-instance state shared by the
 * lifecycle code and the static event subs below. The static subs reach the views only through
 * mostCurrent, so they need a live, laid-out instance.
 */
public class stagesactivity extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use; onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set.
	 */
	public static stagesactivity mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width, so the first-layout work runs once
	 * per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * FirstTime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Kept by onPause when the activity is not finishing, so a later onCreate can finish that
     * older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but does not mark the activity paused or clear
     * mostCurrent.
     */
    public static boolean dontPause;
     /**
      * Process-level BA, created by the first onCreate only and reused by later instances and by
      * all static subs.
      */
     public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached lazily on the first key event, so subExists is asked only once per instance for each
     * handler.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public ScrollViewWrapper _sv;
	public EditTextWrapper _txtstagenum;
	public ButtonWrapper _butup;
	public LabelWrapper _lbldistance;
	public ButtonWrapper _btndown;
	public LabelWrapper _lbltime;
	public ButtonWrapper _btngetstage;
	/**
	 * 17-byte buffer, recreated in _globals; _inbufact is reset to 0 on create and on each resume.
	 */
	static public byte[] _inbuf;
	static public byte _inbufact;
	public LabelWrapper _lbldistext;
	public LabelWrapper _lbltimetekst;
	public ButtonWrapper _btnresetallstages;
	static public int _ident;
	static public int _value;
	static public int _vbyes;
	static public int _vbno;
	static public int _vbcancel;
	static public boolean _useicons;
	public LabelWrapper _lblavspeed;
	public LabelWrapper _lblsprint;
	public LabelWrapper _lblmaxspeed;
	public LabelWrapper _lbltotaltime;
	public ButtonWrapper _btnresetstage;
	public ButtonWrapper _btnrectotaltime;
	public PanelWrapper _pnlinfo;
	public ButtonWrapper _button1;
	public LabelWrapper _lblpulse1;
	public LabelWrapper _lblpulse2;
	public LabelWrapper _lblpulsem;
	public LabelWrapper _lblpulsea1;
	public LabelWrapper _lblpulsea2;
	public LabelWrapper _lblovw1;
	public LabelWrapper _lblovw2;
	public LabelWrapper _lblppr1;
	public LabelWrapper _lblppr2;
	public LabelWrapper _lblsensormode;
	public LabelWrapper _lblsurface;
	public LabelWrapper _lblm;
	public LabelWrapper _lbla;
	public LabelWrapper _label8;
	public LabelWrapper _label7;
	public LabelWrapper _label6;
	public LabelWrapper _label5;
	public LabelWrapper _label4;
	public LabelWrapper _label3;
	public LabelWrapper _label2;
	public LabelWrapper _label1;
	public dateutils _dateutils;
	public main _main;
	public starter _starter;
	public general _general;
	public avspeedautomaticactivity1 _avspeedautomaticactivity1;
	public setupinuse _setupinuse;
	public setupbasic _setupbasic;
	public aanblijven _aanblijven;
	public algemeen _algemeen;
	public avspeedmanualactivity _avspeedmanualactivity;
	public finishtimesactivity _finishtimesactivity;
	public helpselectieactivity _helpselectieactivity;
	public pdfactivity _pdfactivity;
	public setuplayout _setuplayout;
	public totalstageadjustactivity _totalstageadjustactivity;
	public tripadjustactivity _tripadjustactivity;
	public troubleshooting _troubleshooting;
	public httputils2service _httputils2service;
	public xuiviewsutils _xuiviewsutils;

	/**
	 * Delegates process-global setup to the main class of this package by reflection; any failure
	 * is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static Class<?> getObject() {
		return stagesactivity.class;
	}

@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// The first instance in the process creates processBA and loads its sub table; a later
		// instance instead finishes the earlier one if it is still alive.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		  if (processBA == null) {
		     	processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.stagesactivity");
             processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stagesactivity).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout, so events are not treated as
        // delivered to a running activity before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The title feature must be requested before setContentView, which follows below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen){
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Drops the previous activity BA reference until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true; the first
        // check runs after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a real width, then pins its current size into the layout
	 * params and runs the first-layout work once. It stops early if the activity is gone or the
	 * work already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // A zero width means no layout pass yet, so it re-posts itself after 5 ms.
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
	 * Builds the activity BA, runs globals and activity_create, then the first resume. It returns
	 * early at both checks if a newer instance has replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.stagesactivity");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset so views loaded for this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the CREATE event is raised for the shell runtime and the activity wrapper
        // is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.stagesactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		   
		    _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then _globals to create the view wrappers, and only
        // then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
         initializeGlobals();
		
        BA.LogInfo("** Activity (stagesactivity) Create " + (isFirst ? "(first time)" : "") + " **");
 // Reaches _activity_create by its lowercase name, with isFirst as the FirstTime argument.
 processBA.raiseEvent2(null, true, "activity_create", false, isFirst);	
		isFirst = false;
        // activity_create may have started another activity or replaced this one; if so the resume
        // step is skipped.
        if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stagesactivity) Resume **");
	processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so the items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception ex) {
                 ex.printStackTrace(); 
             }
        }
    }
	/**
	 * Collects menu items added during create; onCreateOptionsMenu turns them into real menu
	 * entries.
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
            // The action bar home button is enabled only if an activity_actionbarhomeclick sub
            // exists; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with optional icon and action-bar flag. Its click
		// raises the lowercase event name with the _click suffix.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick; any other item goes to the default
        // handling.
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
    /**
     * Focus changes are forwarded only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to the B4A event named at creation, passing the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // A hook returning true consumes the key before any B4A handling.
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
if (onKeySubExist == null)
    onKeySubExist = processBA.subExists("activity_keypress");
if (onKeySubExist) {
    // On API 18 and later the back key is handled later through the handler and reported as
    // consumed at once. Other keys are handled inline.
    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
        HandleKeyDelayed hk = new HandleKeyDelayed();
        hk.kc = keyCode;
        BA.handler.post(hk);
        return true;
    }
    else {
        // A false result falls through to the default key handling below.
        boolean res = new HandleKeyDelayed().runDirectly(keyCode);
        if (res)
            return true;
    }
}
return super.onKeyDown(keyCode, event);
}
 @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // The key-up sub's result decides consumption; a null result counts as handled.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        // The sub's return value is read as a Boolean; a null result counts as handled.
        Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (handled == null || handled)
            return true;
    }
return super.onKeyUp(keyCode, event);
}
/**
 * Raises activity_keypress for a key code, either inline through runDirectly or later through run.
 * run ignores the result.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    /**
     * A null or true result consumes the key. A false result for the back key finishes the
     * activity; any other key returns false.
     */
    public boolean runDirectly(int keyCode) {
    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    if (res == null || res == true)
        return true;
    else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
        finish();
        return true;
    }
    return false;
    }
    
}
 @Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// The new intent replaces the stored one, so later getIntent calls see it.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 @Override 
 public void onPause() {
	super.onPause();
    // A pause before afterFirstLayout has no wrapper yet and skips the B4A pause entirely, as does
    // a pause of an instance that is no longer current.
    if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
    // Any open message box is dismissed before activity_pause is raised.
    anywheresoftware.b4a.Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (stagesactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (stagesactivity) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    // Clearing mostCurrent makes the static subs and ResumeMessage ignore this instance until
    // onResume sets it again.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // A non-finishing instance is remembered so a recreated one can finish it in onCreate.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// After destruction nothing remains for a new onCreate to finish.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 @Override 
 public void onResume() {
    super.onResume();
    // The instance becomes current before any resume work is posted.
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // During create activityBA is still null, and afterFirstLayout raises the first resume itself.
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
  
    /**
     * Posted resume that raises activity_resume only if the activity it was made for is still
     * mostCurrent when it runs. A quick pause or a replacement therefore cancels it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stagesactivity) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first and then to any hook, which receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. Each event carries the permission name
     * and whether its result equals 0, the granted value in Android.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Builds the screen: a scroll view filling the activity, whose inner panel holds the StagesMenu
 * layout. Loading the layout fills the view fields created in _globals, so this must run after
 * them.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The inner panel starts 1600 dip tall; its height is trimmed below once the layout is loaded.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1600)));
Phone.SetScreenOrientation(processBA,(int) (1));
mostCurrent._sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Loading the layout fills the wrappers, including _pnlinfo, which the next line reads.
mostCurrent._sv.getPanel().LoadLayout("StagesMenu",mostCurrent.activityBA);
// The panel ends at the bottom edge of _pnlinfo, so scrolling stops at that panel.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._pnlinfo.getTop()+mostCurrent._pnlinfo.getHeight()));
_inbufact = (byte) (0);
// Get stage stays disabled until the stage text changes or up/down is pressed.
mostCurrent._btngetstage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The stage field gets its background from general._backgroundtekst with black and an RGB(127,
// 204, 43) color, white text and zero padding.
mostCurrent._txtstagenum.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txtstagenum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtstagenum.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * No pause work is done; view state lives in the labels and in the general module's fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Each resume clears the counter used with _inbuf.
 */
public static String  _activity_resume() throws Exception{
_inbufact = (byte) (0);
return "";
}
/**
 * Steps the stage number down and writes it back to the field. Empty text sets stage 1 directly,
 * without stepping; text that does not parse as a number throws from parseDouble.
 */
public static String  _btndown_click() throws Exception{
// For example, text "1" gives 0, which then wraps to _maxstagenumber; text "5" gives 4.
if ((mostCurrent._txtstagenum.getText()).equals("")) { 
mostCurrent._general._stagenum = (int) (1);
 }else {
mostCurrent._general._stagenum = (int) (((double)(Double.parseDouble(mostCurrent._txtstagenum.getText()))-1));
 };
 // below stage 1 wraps around to the last stage
if (mostCurrent._general._stagenum==0) { 
mostCurrent._general._stagenum = mostCurrent._general._maxstagenumber;};
mostCurrent._txtstagenum.setText(BA.ObjectToCharSequence(mostCurrent._general._stagenum));
mostCurrent._btngetstage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the download state machine; the call returns at the first Sleep or Wait For, before any
 * data arrives.
 */
public static void  _btngetstage_click() throws Exception{
// parent is null, but mostCurrent is static, so every parent.mostCurrent in the sub reads the
// static field without touching parent.
ResumableSub_btnGetStage_Click rsub = new ResumableSub_btnGetStage_Click(null);
rsub.resume(processBA, null);
}
/**
 * Downloads and displays one stage. After validating the number it sends six record requests from
 * _id and waits for each answer. It then sends up to fifteen byte requests from _tempid, stopping
 * at the first failed answer. On success it decodes the general module's results into the labels;
 * otherwise it clears them. Both paths end in _klaarmetcommunicatie. The state field selects the
 * resume point, and each return suspends the sub until Sleep or Wait For resumes it.
 */
public static class ResumableSub_btnGetStage_Click extends BA.ResumableSub {
public ResumableSub_btnGetStage_Click(kre.alma1Wifiinterface.stagesactivity parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.stagesactivity parent;
int limit19;
int step19;
int limit41;
int step41;
/**
 * The six record ids for the selected stage, built after the first sleep.
 */
int _id[] = null;
/**
 * Set when any answer reports failure; chooses between showing the results and clearing the
 * labels.
 */
boolean _foutje = false;
int _index = 0;
boolean _success = false;
int _tempid[] = null;
int _stagedistance = 0;
int _wordtemp = 0;
int _proefminuut = 0;
int _proefseconde = 0;
int _proefuur = 0;
byte _ffbyte = 0;
int _proefhonderste = 0;
long _dwordtemp = 0;
int _dwordtemp1 = 0;
int _proefgemv = 0;
int _proefsprintseconde = 0;
int _proefsprinttiende = 0;
int _proefsnelheidmax = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one case and sets the next state; a break re-enters the switch, and a return
    // suspends until resume is called again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 3;
// Only empty text and values outside 1.._maxstagenumber are rejected here; non-numeric text throws
// from parseDouble.
if (((parent.mostCurrent._txtstagenum.getText()).equals("") == false && !(Double.parseDouble(parent.mostCurrent._txtstagenum.getText())>parent.mostCurrent._general._maxstagenumber) && !(Double.parseDouble(parent.mostCurrent._txtstagenum.getText())<1))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 61;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The Stage must be between 1 and 75"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// A valid number disables Get stage and the other controls, clears the old values, then yields for
// 1 ms before the requests start.
case 5:
this.state = 6;
parent.mostCurrent._btngetstage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_startmetcommunicatie();
_stagesmenuleegmaken();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1);
this.state = 62;
return;
case 62:
this.state = 6;
// The stage number is parsed again after the sleep, so the ids use the text as it is now.
parent.mostCurrent._general._stagenum = (int) (Double.parseDouble(parent.mostCurrent._txtstagenum.getText()));
 // ids of the stage result values, derived from the stage number
_id = new int[parent.mostCurrent._general._stageaantalid];
_id[(int) (0)] = (int) (parent.mostCurrent._general._maxstagenumber*3+parent.mostCurrent._general._stagenum*4-3);
_id[(int) (1)] = (int) (parent.mostCurrent._general._maxstagenumber*3+parent.mostCurrent._general._stagenum*4-1);
_id[(int) (2)] = (int) (parent.mostCurrent._general._stagenum*2-1);
_id[(int) (3)] = (int) (parent.mostCurrent._general._maxstagenumber*2+parent.mostCurrent._general._stagenum);
_id[(int) (4)] = (int) (parent.mostCurrent._general._maxstagenumber*7+parent.mostCurrent._general._stagenum*2-1);
_id[(int) (5)] = (int) (parent.mostCurrent._general._maxstagenumber*9+parent.mostCurrent._general._stagenum);
// The starter flag is cleared before the record requests and set again before each byte request.
parent.mostCurrent._starter._receivedword = parent.mostCurrent.__c.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
_foutje = parent.mostCurrent.__c.False;
 if (true) break;

// The first loop runs _index from 0 to 5 in steps of 1. State 63 tests the bound, state 8 sends
// and waits, and state 64 steps _index.
case 6:
this.state = 15;
step19 = 1;
limit19 = 5;
_index = (int) (0) ;
this.state = 63;
if (true) break;

case 63:
this.state = 15;
// A failed answer only marks _foutje; this loop still sends all six requests.
if ((step19 > 0 && _index <= limit19) || (step19 < 0 && _index >= limit19)) this.state = 8;
if (true) break;

case 64:
this.state = 63;
_index = ((int)(0 + _index + step19)) ;
if (true) break;

case 8:
this.state = 9;
// Sends the record request built for one id and passes the same id to the starter.
parent.mostCurrent._starter._wifisendbuffer2(stagesactivity.getObject(),parent.mostCurrent._general._makestagesrecword(parent.mostCurrent.activityBA,_id[_index]),_id[_index]);
// Suspends until a receivedanswer event for this module arrives; result[0] then carries its
// boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 65;
return;
case 65:
this.state = 9;
// The answer flag is unboxed from the first event argument.
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("43473437","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_success),0);
 if (true) break;

case 9:
this.state = 14;
if (_success==parent.mostCurrent.__c.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
_foutje = parent.mostCurrent.__c.True;
 if (true) break;

case 14:
this.state = 64;
 if (true) break;

// Fifteen byte ids spaced 200 apart, each offset by the stage number; for stage 2 they run 20003,
// 20203, and so on up to 22803.
case 15:
this.state = 16;
_tempid = new int[(int) (15)];
_tempid[(int) (0)] = (int) (20001+parent.mostCurrent._general._stagenum);
_tempid[(int) (1)] = (int) (20201+parent.mostCurrent._general._stagenum);
_tempid[(int) (2)] = (int) (20401+parent.mostCurrent._general._stagenum);
_tempid[(int) (3)] = (int) (20601+parent.mostCurrent._general._stagenum);
_tempid[(int) (4)] = (int) (20801+parent.mostCurrent._general._stagenum);
_tempid[(int) (5)] = (int) (21001+parent.mostCurrent._general._stagenum);
_tempid[(int) (6)] = (int) (21201+parent.mostCurrent._general._stagenum);
_tempid[(int) (7)] = (int) (21401+parent.mostCurrent._general._stagenum);
_tempid[(int) (8)] = (int) (21601+parent.mostCurrent._general._stagenum);
_tempid[(int) (9)] = (int) (21801+parent.mostCurrent._general._stagenum);
_tempid[(int) (10)] = (int) (22001+parent.mostCurrent._general._stagenum);
_tempid[(int) (11)] = (int) (22201+parent.mostCurrent._general._stagenum);
_tempid[(int) (12)] = (int) (22401+parent.mostCurrent._general._stagenum);
_tempid[(int) (13)] = (int) (22601+parent.mostCurrent._general._stagenum);
_tempid[(int) (14)] = (int) (22801+parent.mostCurrent._general._stagenum);
if (true) break;

// The second loop runs _index from 0 to 14 with the same test, body and step states as the first
// loop.
case 16:
this.state = 25;
step41 = 1;
limit41 = 14;
_index = (int) (0) ;
this.state = 66;
if (true) break;

case 66:
this.state = 25;
if ((step41 > 0 && _index <= limit41) || (step41 < 0 && _index >= limit41)) this.state = 18;
if (true) break;

case 67:
this.state = 66;
_index = ((int)(0 + _index + step41)) ;
if (true) break;

case 18:
this.state = 19;
// The starter flag is set before every byte request in this loop.
parent.mostCurrent._starter._receivedword = parent.mostCurrent.__c.True;
parent.mostCurrent._starter._wifisendbuffer2(stagesactivity.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_tempid[_index]),_tempid[_index]);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 68;
return;
case 68:
this.state = 19;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("43473486","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_success),0);
 if (true) break;

case 19:
this.state = 24;
// A failed answer marks _foutje and jumps straight to state 25. A good answer waits 20 ms before
// the next request.
if (_success==parent.mostCurrent.__c.False) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
_foutje = parent.mostCurrent.__c.True;
 // leave the loop
this.state = 25;
if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (20));
this.state = 69;
return;
case 69:
this.state = 24;
 if (true) break;

case 24:
this.state = 67;
 if (true) break;

// The progress dialog is hidden after both loops, whichever way they ended.
case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

// Any failed answer skips all decoding and clears the result labels instead.
case 26:
this.state = 60;
if (_foutje==parent.mostCurrent.__c.False) { 
this.state = 28;
}else {
this.state = 59;
}if (true) break;

// Decodes the first four result slots: distance and time. The later states decode speed, sprint,
// pulse counts, sensor mode and surface.
case 28:
this.state = 29;
// Slot 1 is weighted by 256*256, so it forms the high part; for example slot 0 at 1000 and slot 1
// at 1 give 66,536.
_stagedistance = parent.mostCurrent._general._inttounsignedint(parent.mostCurrent.activityBA,parent.mostCurrent._general._stageresult[(int) (0)]+parent.mostCurrent._general._stageresult[(int) (1)]*256*256);
parent.mostCurrent._lbldistance.setText(BA.ObjectToCharSequence(parent.mostCurrent.__c.NumberFormat2(_stagedistance,(int) (0),(int) (0),(int) (0),parent.mostCurrent.__c.True)));
// Slot 2 is the stage time in whole seconds; for example 3725 gives 62 minutes and 5 seconds, then
// 1 hour and 2 minutes, shown as 01:02:05.
_wordtemp = parent.mostCurrent._general._inttounsignedint(parent.mostCurrent.activityBA,parent.mostCurrent._general._stageresult[(int) (2)]);
_proefminuut = (int) (_wordtemp/(double)60);
_proefseconde = (int) (_wordtemp-_proefminuut*60);
_proefuur = (int) (_proefminuut/(double)60);
_proefminuut = (int) (_proefminuut-_proefuur*60);
// Slot 3 is narrowed to a byte and read back unsigned by _tounsigned as the hundredths part of the
// time.
_ffbyte = (byte) parent.mostCurrent._general._stageresult[(int) (3)];
_proefhonderste = parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,_ffbyte);
parent.mostCurrent._lbltime.setText(BA.ObjectToCharSequence(parent.mostCurrent.__c.NumberFormat2(_proefuur,(int) (2),(int) (0),(int) (0),parent.mostCurrent.__c.True)+":"+parent.mostCurrent.__c.NumberFormat2(_proefminuut,(int) (2),(int) (0),(int) (0),parent.mostCurrent.__c.True)+":"+parent.mostCurrent.__c.NumberFormat2(_proefseconde,(int) (2),(int) (0),(int) (0),parent.mostCurrent.__c.True)+","+parent.mostCurrent.__c.NumberFormat2(_proefhonderste,(int) (2),(int) (0),(int) (0),parent.mostCurrent.__c.True)));
// Average speed is distance*36000 divided by the time in hundredths, then shown divided by 100.
// For example distance 1000 and 60.00 s give 36,000,000 / 6000 = 6000, shown as 60.000. Both values
// are int, so the product is taken as a long, which does not wrap for a long stage.
_dwordtemp = (long) (_stagedistance*36000L);
// The elapsed time in hundredths, seconds times 100 plus the hundredths byte; the average speed
// divides by it.
_dwordtemp1 = (int) (_wordtemp*100+_proefhonderste);
_proefgemv = (int) (0);
if (true) break;

// A zero elapsed time gives an average of 0 instead of dividing by zero.
case 29:
this.state = 34;
if (_dwordtemp1==0) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
_proefgemv = (int) (0);
 if (true) break;

case 33:
this.state = 34;
_proefgemv = (int) ((_dwordtemp/(double)_dwordtemp1));
 if (true) break;

case 34:
this.state = 35;
// The average speed is held in hundredths, so it is shown divided by 100, with three decimals.
parent.mostCurrent._lblavspeed.setText(BA.ObjectToCharSequence(parent.mostCurrent.__c.NumberFormat2((double)(_proefgemv)/(double)100,(int) (1),(int) (3),(int) (3),parent.mostCurrent.__c.True)));
// Slot 4 is the sprint in hundredths; for example 1234 gives 12 and 34, shown as 12,34.
_wordtemp = parent.mostCurrent._general._stageresult[(int) (4)];
_proefsprintseconde = (int) (_wordtemp/(double)100);
_proefsprinttiende = (int) (_wordtemp-_proefsprintseconde*100);
parent.mostCurrent._lblsprint.setText(BA.ObjectToCharSequence(parent.mostCurrent.__c.NumberFormat2(_proefsprintseconde,(int) (2),(int) (0),(int) (0),parent.mostCurrent.__c.True)+","+parent.mostCurrent.__c.NumberFormat2(_proefsprinttiende,(int) (2),(int) (0),(int) (0),parent.mostCurrent.__c.True)));
// Slot 5 is narrowed to a byte and read unsigned for the maximum speed, shown as a plain number.
_ffbyte = (byte) parent.mostCurrent._general._stageresult[(int) (5)];
_proefsnelheidmax = parent.mostCurrent._general._tounsigned(parent.mostCurrent.activityBA,_ffbyte);
parent.mostCurrent._lblmaxspeed.setText(BA.ObjectToCharSequence(_proefsnelheidmax));
// The pulse labels go through _pulsenweergeven, so any zero count shows as empty text.
parent.mostCurrent._lblpulse2.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proefpulsensensor2)));
anywheresoftware.b4a.keywords.Common.LogImpl("43473566",BA.NumberToString(parent.mostCurrent._general._proefpulsensensor2),0);
parent.mostCurrent._lblpulse1.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proefpulsensensor1)));
anywheresoftware.b4a.keywords.Common.LogImpl("43473568",BA.NumberToString(parent.mostCurrent._general._proefpulsensensor1),0);
parent.mostCurrent._lblpulsem.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_handmatig_bijgeteld_pulsen)));
parent.mostCurrent._lblpulsea1.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_automatisch_bijgeteld_p0)));
parent.mostCurrent._lblpulsea2.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_automatisch_bijgeteld_p1)));
parent.mostCurrent._lblovw1.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_ovw0)));
parent.mostCurrent._lblovw2.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_ovw1)));
parent.mostCurrent._lblppr1.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_appo0));
parent.mostCurrent._lblppr2.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_appo1));
if (true) break;

case 35:
this.state = 44;
// switchObjectToInt returns the position of the matching value, so modes 1, 2 and 3 pick the three
// texts. Any other value, including the 0 set by _stagesmenuleegmaken, leaves the label empty.
switch (BA.switchObjectToInt(parent.mostCurrent._general._proef_sensormode,(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 37;
if (true) break;
}
case 1: {
this.state = 39;
if (true) break;
}
case 2: {
this.state = 41;
if (true) break;
}
default: {
this.state = 43;
if (true) break;
}
}
if (true) break;

case 37:
this.state = 44;
parent.mostCurrent._lblsensormode.setText(BA.ObjectToCharSequence("Sensor 1"));
 if (true) break;

case 39:
this.state = 44;
parent.mostCurrent._lblsensormode.setText(BA.ObjectToCharSequence("Sensor 2"));
 if (true) break;

case 41:
this.state = 44;
parent.mostCurrent._lblsensormode.setText(BA.ObjectToCharSequence("Av. Sensor 1 & 2"));
 if (true) break;

case 43:
this.state = 44;
parent.mostCurrent._lblsensormode.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 44:
this.state = 57;
// Surfaces 1 to 5 map to the five texts in order; any other value clears the label.
switch (BA.switchObjectToInt(parent.mostCurrent._general._proef_surface,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
this.state = 46;
if (true) break;
}
case 1: {
this.state = 48;
if (true) break;
}
case 2: {
this.state = 50;
if (true) break;
}
case 3: {
this.state = 52;
if (true) break;
}
case 4: {
this.state = 54;
if (true) break;
}
default: {
this.state = 56;
if (true) break;
}
}
if (true) break;

case 46:
this.state = 57;
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence("Normal"));
 if (true) break;

case 48:
this.state = 57;
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence("Event"));
 if (true) break;

case 50:
this.state = 57;
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence("Wet"));
 if (true) break;

case 52:
this.state = 57;
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence("Miles"));
 if (true) break;

case 54:
this.state = 57;
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence("Snow"));
 if (true) break;

case 56:
this.state = 57;
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 57:
this.state = 60;
// The last ten labels show the general module's raw fields; only lblm and lbla hide zeros.
parent.mostCurrent._lblm.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_handmatig_bijgeteld)));
parent.mostCurrent._lbla.setText(BA.ObjectToCharSequence(_pulsenweergeven(parent.mostCurrent._general._proef_automatisch_bijgeteld)));
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_sensormode1));
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_tijdpulsen));
parent.mostCurrent._label3.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_trip));
parent.mostCurrent._label4.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_snelheidmax));
parent.mostCurrent._label5.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_sprintseconde));
parent.mostCurrent._label6.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_sprinttiende));
parent.mostCurrent._label7.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_plusminmeters));
parent.mostCurrent._label8.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_plusminseconden));
// Done is shown only on the success path; the failure path shows Failed instead.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// Only seven labels are cleared on failure; the rest were already emptied by _stagesmenuleegmaken
// before the requests.
case 59:
this.state = 60;
parent.mostCurrent._lbldistance.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lbltime.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblsprint.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblmaxspeed.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblavspeed.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblpulse1.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblpulse2.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// Both paths re-enable the controls and clear the starter flag, but Get stage stays disabled.
case 60:
this.state = 61;
_klaarmetcommunicatie();
 if (true) break;

case 61:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the single-request download; the call returns once the sub waits for the answer.
 */
public static void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Fetches one value for the current stage with id 22201 plus the stage number, the same id as
 * _tempid[11] in the stage download. It then refreshes the total time and shows the sensor mode
 * and surface as raw numbers.
 */
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(kre.alma1Wifiinterface.stagesactivity parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.stagesactivity parent;
int _id = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The stage text must parse as a number; empty or other text throws before anything is sent.
parent.mostCurrent._general._stagenum = (int) (Double.parseDouble(parent.mostCurrent._txtstagenum.getText()));
_id = (int) (22201+parent.mostCurrent._general._stagenum);
_startmetcommunicatie();
parent.mostCurrent._starter._receivedword = parent.mostCurrent.__c.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
parent.mostCurrent._starter._wifisendbuffer2(stagesactivity.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("43735561","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_success),0);
// The screen is refreshed whether or not the answer succeeded; _success is only logged.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
_klaarmetcommunicatie();
parent.mostCurrent._lblppr1.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_appo0));
parent.mostCurrent._lblppr2.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_appo1));
parent.mostCurrent._lblsensormode.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_sensormode));
parent.mostCurrent._lblsurface.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._proef_surface));
if (true) break;

            }
        }
    }
}
/**
 * Starts the total-time download; the call returns once the sub waits for the answer.
 */
public static void  _btnrectotaltime_click() throws Exception{
ResumableSub_btnRecTotalTime_Click rsub = new ResumableSub_btnRecTotalTime_Click(null);
rsub.resume(processBA, null);
}
/**
 * Requests id 15003 and, once the answer arrives, redraws the total time from
 * general._stagestotaltime through _refreshscreen.
 */
public static class ResumableSub_btnRecTotalTime_Click extends BA.ResumableSub {
public ResumableSub_btnRecTotalTime_Click(kre.alma1Wifiinterface.stagesactivity parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.stagesactivity parent;
int _id = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_id = (int) (15003);
_startmetcommunicatie();
parent.mostCurrent._starter._receivedword = parent.mostCurrent.__c.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
parent.mostCurrent._starter._wifisendbuffer2(stagesactivity.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("43670023","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_success),0);
// The total time is redrawn whatever the answer flag was; it is only logged.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * After a Yes, starts a request for id 15001 and clears the six result labels; with any other
 * answer it only clears them.
 */
public static String  _btnresetallstages_click() throws Exception{
int _ja = 0;
_ja = _confirm("Delete All","Are you sure you want to delete all stages and start fresh?");
if (_ja==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_startmetcommunicatie();
mostCurrent._starter._receivedword = mostCurrent.__c.False;
// _receivebyte returns as soon as its sub waits for the answer, so the _klaarmetcommunicatie below
// runs before that answer. The sub then re-enables the controls again itself.
_receivebyte(15001);
_klaarmetcommunicatie();
 }
// The labels are cleared whatever the dialog answer was.
mostCurrent._lbltotaltime.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbldistance.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblavspeed.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblmaxspeed.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblsprint.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * After a Yes, sends the stage number under id 15002 and clears the result labels at once; the
 * answer is reported by the SendByte sub.
 */
public static String  _btnresetstage_click() throws Exception{
int _ja = 0;
byte _temp = 0;
_ja = _confirm("Delete Stage "+mostCurrent._txtstagenum.getText(),"Are you sure you want to delete Stage "+mostCurrent._txtstagenum.getText()+" ?");
if (_ja==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_startmetcommunicatie();
// The stage number is narrowed to a byte, so values above 127 arrive negative; for example 200
// becomes -56.
_temp = (byte) (Double.parseDouble(mostCurrent._txtstagenum.getText()));
// _sendbyte returns once its sub waits, so the label clearing and _klaarmetcommunicatie below run
// before the reply.
_sendbyte(15002,_temp);
mostCurrent._lbltotaltime.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbldistance.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblavspeed.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblmaxspeed.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblsprint.setText(BA.ObjectToCharSequence(""));
_klaarmetcommunicatie();
 }
return "";
}
/**
 * Steps the stage number up and writes it back to the field; empty text sets stage 1 directly, and
 * non-numeric text throws from parseDouble.
 */
public static String  _butup_click() throws Exception{
// For example, with _maxstagenumber 75, text "75" gives 76, which wraps to 1.
if ((mostCurrent._txtstagenum.getText()).equals("")) { 
mostCurrent._general._stagenum = (int) (1);
 }else {
mostCurrent._general._stagenum = (int) (((double)(Double.parseDouble(mostCurrent._txtstagenum.getText()))+1));
 };
 // past the last stage wraps around to stage 1
if (mostCurrent._general._stagenum>mostCurrent._general._maxstagenumber) { 
mostCurrent._general._stagenum = (int) (1);};
mostCurrent._txtstagenum.setText(BA.ObjectToCharSequence(mostCurrent._general._stagenum));
mostCurrent._btngetstage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows a blocking Yes/No dialog and maps its response through _vbyesnocancel. The icon from
 * question.png in the assets is used only when _useicons is set, and _globals sets it to true.
 */
public static int  _confirm(String _t,String _q) throws Exception{
if (_useicons) { 
if (true) return _vbyesnocancel(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_q),BA.ObjectToCharSequence(_t),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"question.png").getObject()),mostCurrent.activityBA));
 }else {
if (true) return _vbyesnocancel(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_q),BA.ObjectToCharSequence(_t),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
 };
return 0;
}
/**
 * Creates fresh wrappers for every view and resets the module values. It runs on each create
 * before activity_create, which fills the wrappers from the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._sv = new ScrollViewWrapper();
// 17 bytes, with _inbufact at 0.
_inbuf = new byte[(int) (17)];
;
_inbufact = (byte) (0);
_ident = 0;
_value = 0;
mostCurrent._txtstagenum = new EditTextWrapper();
mostCurrent._butup = new ButtonWrapper();
mostCurrent._lbldistance = new LabelWrapper();
mostCurrent._btndown = new ButtonWrapper();
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._btngetstage = new ButtonWrapper();
mostCurrent._lbldistext = new LabelWrapper();
mostCurrent._lbltimetekst = new LabelWrapper();
mostCurrent._btnresetallstages = new ButtonWrapper();
// These hold the same DialogResponse values, so _vbyesnocancel passes those three responses
// through unchanged.
_vbyes = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_vbno = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_vbcancel = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_useicons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblavspeed = new LabelWrapper();
mostCurrent._lblsprint = new LabelWrapper();
mostCurrent._lblmaxspeed = new LabelWrapper();
mostCurrent._lbltotaltime = new LabelWrapper();
mostCurrent._btnresetstage = new ButtonWrapper();
mostCurrent._btnrectotaltime = new ButtonWrapper();
mostCurrent._pnlinfo = new PanelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._lblpulse1 = new LabelWrapper();
mostCurrent._lblpulse2 = new LabelWrapper();
mostCurrent._lblpulsem = new LabelWrapper();
mostCurrent._lblpulsea1 = new LabelWrapper();
mostCurrent._lblpulsea2 = new LabelWrapper();
mostCurrent._lblovw1 = new LabelWrapper();
mostCurrent._lblovw2 = new LabelWrapper();
mostCurrent._lblppr1 = new LabelWrapper();
mostCurrent._lblppr2 = new LabelWrapper();
mostCurrent._lblsensormode = new LabelWrapper();
mostCurrent._lblsurface = new LabelWrapper();
mostCurrent._lblm = new LabelWrapper();
mostCurrent._lbla = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
return "";
}
/**
 * Undoes _startmetcommunicatie for the five buttons and clears the starter flag; Get stage is not
 * re-enabled here.
 */
public static String  _klaarmetcommunicatie() throws Exception{
mostCurrent._butup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnresetallstages.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnresetstage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrectotaltime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._receivedword = mostCurrent.__c.False;
return "";
}
/**
 * Formats a count with at least one integer digit, no decimals and grouping; 0 gives empty text so
 * unset counts show blank.
 */
public static String  _pulsenweergeven(int _p1) throws Exception{
if (_p1==0) { 
if (true) return "";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat2(_p1,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Starts a one-id request; the caller continues as soon as the sub waits for the answer.
 */
public static void  _receivebyte(int _idin) throws Exception{
ResumableSub_ReceiveByte rsub = new ResumableSub_ReceiveByte(null,_idin);
rsub.resume(processBA, null);
}
/**
 * Sends a request for one id, waits for receivedanswer, then refreshes the total time, hides the
 * dialog, re-enables the controls and shows Done. The answer flag is only logged.
 */
public static class ResumableSub_ReceiveByte extends BA.ResumableSub {
public ResumableSub_ReceiveByte(kre.alma1Wifiinterface.stagesactivity parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.stagesactivity parent;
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
// The sub disables the controls itself, so callers need not do it first.
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
parent.mostCurrent._starter._wifisendbuffer2(stagesactivity.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("42949126","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_success),0);
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
// Wait For targets; the answers are handled in the resumable subs.
public static void  _receivedanswer(boolean _success) throws Exception{
}
/**
 * Wait For target for the SendByte sub; its boolean is delivered through result[0].
 */
public static void  _receivesentanswer(boolean _success) throws Exception{
}
/**
 * Writes general._stagestotaltime into the total-time label as hours:minutes:seconds,hundredths;
 * the value is filled by the answer handling outside this class.
 */
public static String  _refreshscreen() throws Exception{
int _totaal = 0;
int _uur = 0;
int _minuten = 0;
int _seconden = 0;
 // the total time is counted in hundredths of a second
_totaal = mostCurrent._general._inttounsignedint(mostCurrent.activityBA,mostCurrent._general._stagestotaltime);
// The casts truncate, so each unit is the whole part left after the larger ones. For example
// 372,512 gives _uur 1, _minuten 62 - 60 = 2, _seconden 3725 - 3600 - 120 = 5 and a remainder of 12,
// shown as 01:02:05,12.
_uur = (int) (_totaal/(double)360000);
_minuten = (int) (_totaal/(double)6000-_uur*60);
_seconden = (int) (_totaal/(double)100-_uur*3600-_minuten*60);
mostCurrent._lbltotaltime.setText(BA.ObjectToCharSequence(mostCurrent.__c.NumberFormat2(_uur,(int) (2),(int) (0),(int) (0),mostCurrent.__c.True)+":"+mostCurrent.__c.NumberFormat2(_minuten,(int) (2),(int) (0),(int) (0),mostCurrent.__c.True)+":"+mostCurrent.__c.NumberFormat2(_seconden,(int) (2),(int) (0),(int) (0),mostCurrent.__c.True)+","+mostCurrent.__c.NumberFormat2(_totaal-360000*_uur-_minuten*6000-_seconden*100,(int) (2),(int) (0),(int) (0),mostCurrent.__c.True)));
return "";
}
/**
 * Starts a one-byte upload; the caller continues as soon as the sub waits for the answer.
 */
public static void  _sendbyte(int _idin,byte _valuein) throws Exception{
ResumableSub_SendByte rsub = new ResumableSub_SendByte(null,_idin,_valuein);
rsub.resume(processBA, null);
}
/**
 * Uploads one byte under an id and waits for receivesentanswer. For id 15002 it reports the stage
 * reset from general._reset1stage, and any false answer adds a warning toast. Every path then
 * refreshes the total time, hides the dialog, re-enables the controls and shows Done.
 */
public static class ResumableSub_SendByte extends BA.ResumableSub {
public ResumableSub_SendByte(kre.alma1Wifiinterface.stagesactivity parent,int _idin,byte _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.stagesactivity parent;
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
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// The send buffer carries both the id and the byte; the same id is passed to the starter.
parent.mostCurrent._starter._wifisendbuffer3(stagesactivity.getObject(),parent.mostCurrent._general._makesendbytebuffer2(parent.mostCurrent.activityBA,_idin,_valuein),_idin);
// This waits on receivesentanswer, not receivedanswer, so upload answers do not resume the
// download subs.
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
// For a stage reset, _reset1stage is read once the device's answer (or the watchdog's False) has
// arrived, and it is cleared right after.
if (_idin==15002) { 
if (mostCurrent._general._reset1stage==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Stage"+BA.NumberToString(_valuein)+"Resetted.."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._general._reset1stage = mostCurrent.__c.False;
 };
if (true) break;

// A false answer adds the warning toast, and then state 4 runs on every path.
case 1:
this.state = 4;
if (_success==parent.mostCurrent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// Done is shown even after the failure toast.
case 4:
this.state = -1;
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
 * The labels below are cleared and their fields in general are zeroed before a download.
 */
public static String  _stagesmenuleegmaken() throws Exception{
mostCurrent._lblmaxspeed.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblsprint.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblpulse2.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proefpulsensensor2 = (int) (0);
mostCurrent._lblpulse1.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proefpulsensensor1 = (int) (0);
mostCurrent._lblpulsem.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_handmatig_bijgeteld_pulsen = (int) (0);
mostCurrent._lblpulsea1.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_automatisch_bijgeteld_p0 = (int) (0);
mostCurrent._lblpulsea2.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_automatisch_bijgeteld_p1 = (int) (0);
mostCurrent._lblovw1.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_ovw0 = (int) (0);
mostCurrent._lblovw2.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_ovw1 = (int) (0);
mostCurrent._lblppr1.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_appo0 = (int) (0);
mostCurrent._lblppr2.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_appo1 = (int) (0);
mostCurrent._lblsensormode.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_sensormode = (int) (0);
mostCurrent._lblsurface.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_surface = (int) (0);
mostCurrent._lblm.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_handmatig_bijgeteld = (int) (0);
mostCurrent._lbla.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_automatisch_bijgeteld = (int) (0);
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._general._proef_sensormode1 = (int) (0);
return "";
}
/**
 * Disables the five buttons while a request runs; Get stage is handled by its own sub and by the
 * text and up/down subs.
 */
public static String  _startmetcommunicatie() throws Exception{
mostCurrent._butup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnresetallstages.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnresetstage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrectotaltime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Any edit to the stage number enables Get stage again; validation waits until it is pressed.
 */
public static String  _txtstagenum_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._btngetstage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Maps a dialog response to the module's yes, cancel or no values; any unrecognized response
 * counts as no.
 */
public static int  _vbyesnocancel(int _d) throws Exception{
switch (BA.switchObjectToInt(_d,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
if (true) return _vbyes;
 break; }
case 1: {
if (true) return _vbcancel;
 break; }
case 2: {
if (true) return _vbno;
 break; }
default: {
if (true) return _vbno;
 break; }
}
;
return 0;
}
}
