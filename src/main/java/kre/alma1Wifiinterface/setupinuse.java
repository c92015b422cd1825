/*
 * Shows a settings screen on the B4A runtime that reads a group of values identified by numeric
 * ids and writes them back, passing request buffers to _starter and keeping the decoded values in
 * _general. The Android lifecycle methods keep one live instance in mostCurrent, wait for the
 * first layout pass and then raise activity_create. Its resumable sub reads four settings one
 * after another, loads the SetupInUse layout into a scroll view and copies the values from
 * _general into the controls. Button handlers call _sendbyte, _sendword, _receivebyte or
 * _receiveword. These disable the buttons, send a buffer, suspend with WaitFor until an answer
 * event resumes them, and then redraw the screen and re-enable the buttons. The handlers are
 * static and reach views through mostCurrent, so they act on whichever instance is current.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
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

public class setupinuse extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Callbacks compare it with this to ignore an instance that
	 * is no longer current.
	 */
	public static setupinuse mostCurrent;
	private static boolean processGlobalsRun = false;
	/**
	 * Root view passed to setContentView; WaitForLayout polls its width to detect the first layout
	 * pass.
	 */
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances; every event,
	 * hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Created only in afterFirstLayout, so it is null until the first layout pass; onResume relies
	 * on that null to skip posting a ResumeMessage for a fresh instance.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu adds no items and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it if it is a different object; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * True until the first activity_create of the process has been raised; passed as the firsttime
     * argument and used to raise SHELL only once.
     */
    static boolean isFirst = true;
    /**
     * Set by WaitForLayout just before afterFirstLayout runs and reset by each onCreate, so every
     * new instance gets exactly one first-layout pass.
     */
    static boolean afterFirstLayout;
    /**
     * Cached result of the activity_keypress sub lookup; null means not looked up yet, which
     * avoids repeating subExists on every key. onKeyUpSubExist caches activity_keyup the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Builds processBA on the first creation in a process; otherwise finishes a lingering earlier
     * instance. It then sets a full-screen, title-less window with an empty BALayout and defers
     * all B4A setup until the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means no instance has run in this process yet, so the sub table is
        // loaded and the display density is recorded once for BALayout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.setupinuse");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setupinuse).");
                p.finish();
            }
        }
        // Keeps the activity marked paused until afterFirstLayout or a ResumeMessage clears it, so
        // no UI work starts before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The window feature has to be requested before setContentView runs further down; the
        // Android window rejects feature requests after content is set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the weak link to the old instance's BA; afterFirstLayout installs the new one once
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset here so that a WaitForLayout runnable still queued for an earlier instance does
        // not stop this instance's pass.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted with a 5 ms delay only when startFromActivity returns true; wl
        // is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once per instance after the root layout has a nonzero width. It creates activityBA and
     * the activity wrapper, initializes the globals, and then raises activity_create and
     * activity_resume in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have been created while the poll was pending; setup for a stale
        // instance would overwrite the shared static state.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.setupinuse");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets ViewWrapper.lastId before any view of this instance is wrapped.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events hand the new BA objects to the runtime
        // before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.setupinuse", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals (through the globals event), which
        // creates the view wrappers, and only then activity_create, which uses those wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (setupinuse) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after the event, so that activity_create sees true on the first creation in
        // a process and false on later ones.
        isFirst = false;
        // activity_create may have started another instance or closed this one; resume is raised
        // only if this is still the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setupinuse) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the options
        // menu is rebuilt with the items added during create; failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items in call order; onCreateOptionsMenu turns them into platform items with
     * the same order and titles.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets an
     * oncreateoptionsmenu hook take over, and otherwise adds one platform item per B4A item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // ActionBar is reached through reflection, so on a platform without it the exception
            // is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        ArrayList<B4AMenuItem> items = menuItems;
        if (items == null)
            return false;
        // Each item keeps its title and optional icon. An item flagged addToBar is shown as an
        // action with value 1 (SHOW_AS_ACTION_IF_ROOM) on API 11 and above.
        for (B4AMenuItem bmi : items) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click listener raises the lower-cased event name plus _click, so an item with
            // event name SaveItem raises saveitem_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * A tap on the home button, android.R.id.home, raises activity_actionbarhomeclick and is
     * consumed; other items fall back to the platform handling, since the added items carry their
     * own listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // The hook's return value is ignored; the menu is always shown.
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

    /**
     * Window focus changes are forwarded only if an activity_windowfocuschanged sub exists, with
     * hasFocus as its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	    /**
	     * Returns this class; the read and send subs pass it to _starter as the owner of each
	     * request.
	     */
	    public static Class<?> getObject() {
		return setupinuse.class;
	}

    /**
     * Gives the onkeydown hook the first chance to consume a key, then the activity_keypress sub
     * if one exists, and finally the platform default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The sub lookup runs once per instance and its result is cached for later key presses.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18+ the back key is handled after the current event completes
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back below API 18, are handled inline. If the handler does not
                // consume the key, the default handling runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keyup when that sub exists. A null or true result consumes the key; only an
     * explicit false lets the platform handle it.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the newest intent, which the onnewintent hook and later
        // code then read.
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Raises activity_pause for the current instance with the isFinishing flag as UserClosed, then
     * marks processBA paused and clears mostCurrent unless dontPause is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Skipped when afterFirstLayout never ran for this instance, or when a newer instance is
        // current, because its _activity and activityBA would be null or stale.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event so they do not outlive the
        // paused activity.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (setupinuse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (setupinuse) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared on any destroy, so a later onCreate never sees this instance as
        // a leftover.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this the current instance and, if its views already exist, queues a ResumeMessage to
     * raise activity_resume. For a fresh instance afterFirstLayout raises resume instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to processBA, and the hook receives only the request and result
        // codes, without the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event with no arguments; _globals answers it and resets every field
        // and view wrapper of this class.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per requested permission with the permission name and a
     * granted flag that is true when the result is 0 (PERMISSION_GRANTED).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // The arrays are indexed in step, so permissions and grantResults must have the same
            // length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _tempid = 0;
public kre.alma1Wifiinterface.inputtemplate _it = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public static byte[] _inbuf = null;
public static int _ident = 0;
public static int _value = 0;
/**
 * These three fields hold the DialogResponse POSITIVE, NEGATIVE and CANCEL constants, assigned in
 * _globals.
 */
public static int _vbyes = 0;
public static int _vbno = 0;
public static int _vbcancel = 0;
public static boolean _useicons = false;
/**
 * View wrappers for the SetupInUse layout. _globals replaces each one with an empty wrapper, and
 * LoadLayout binds the designer views to the fields with matching names.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txttaravspd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsensor1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsensor2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbsensor12 = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendautolist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlautoav = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbautolistnone = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbautolistrecalonly = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbautolistauto = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfinishdistance = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfinishhours = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfinishminutes = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfinishseconds = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfinishhunderths = null;
public anywheresoftware.b4a.objects.PanelWrapper _timefinishpanel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbchangeontime = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbchangeondistance = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendchangeondistance = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfinish = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendaftelstw = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecaftelstpw = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaftelstpw = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkaftelstopwatchmetdecimaal = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktrek1afvanaftelstopwatch = null;
public b4a.example.dateutils _dateutils = null;
public kre.alma1Wifiinterface.main _main = null;
public kre.alma1Wifiinterface.stagesactivity _stagesactivity = null;
public kre.alma1Wifiinterface.starter _starter = null;
public kre.alma1Wifiinterface.general _general = null;
public kre.alma1Wifiinterface.avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public kre.alma1Wifiinterface.setupbasic _setupbasic = null;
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
 * Calls initializeProcessGlobals on the main class of the app package through reflection; any
 * failure, such as a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Starts the create sequence as a resumable sub. It runs synchronously until the first WaitFor and
 * then returns, and the rest continues as answers arrive.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for the create sequence. It fixes the orientation, shows a progress dialog, and
 * awaits four reads in order: sensor mode, change-on-distance mode, sprint and auto average speed.
 * After that it builds the screen, styles the controls and refreshes them. parent is null;
 * parent.mostCurrent compiles to the static field, so the null causes no error.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(kre.alma1Wifiinterface.setupinuse parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
kre.alma1Wifiinterface.setupinuse parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Receives the completion value of each awaited read; every read sub completes with 1, so it stays
 * 1 after each step.
 */
int _klaar = 0;
int _id = 0;
/**
 * Colors passed to the radio button and checkbox drawables: dark grey for disabled, green for
 * checked.
 */
int _disabledcolor = 0;
int _greencolor = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call runs states until a WaitFor or Sleep stores the next state and returns. The
    // runtime calls resume again with the event arguments in result, and state -1 ends the sub.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Opens a protected block: catchState 5 sends an exception from state 3 to the logging state, and
// state 6 follows either way.
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// Setting the orientation is the only step guarded by the catch state, so a failure here is logged
// and the screen is still built.
_p = new anywheresoftware.b4a.phone.Phone();
_p.SetScreenOrientation(processBA,(int) (1));
if (true) break;

case 5:
this.state = 6;
// Logs the last stored exception and clears catchState, so failures in later states propagate to
// the caller.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("411337735",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
// The scroll view starts 1600 dip tall; the panel height is set again after the layout has loaded.
parent.mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1600)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data... "));
anywheresoftware.b4a.keywords.Common.LogImpl("411337741","Readsensor",0);
// The read sub runs until its own WaitFor and returns a wrapper; the "complete" event resumes this
// sub when that read finishes, with its return value in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_readsensormode()));
this.state = 7;
return;
case 7:
this.state = -1;
_klaar = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("411337743","ReadchangeonDistance",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_readchangeondistancemode()));
this.state = 8;
return;
case 8:
this.state = -1;
_klaar = (Integer) result[0];
// The reads are chained so that only one request is in flight at a time; each starts only after
// the answer to the previous one.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_readsprint()));
this.state = 9;
return;
case 9:
this.state = -1;
_klaar = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_readautoavspeed()));
this.state = 10;
return;
case 10:
this.state = -1;
_klaar = (Integer) result[0];
// The layout is loaded only after all four reads, so the controls exist and have sizes when the
// styling code below runs.
parent.mostCurrent._sv.getPanel().LoadLayout("SetupInUse",mostCurrent.activityBA);
// Buttons stay disabled while the layout is styled and filled; state 11 enables them again.
_disable_buttons();
_id = (int) (966);
// Starts a separate read of id 966 without waiting for it. Its answer is handled by
// ResumableSub_ReceiveByte, which refreshes the screen and re-enables the buttons on its own.
_receivebyte(_id);
parent.mostCurrent._sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Fits the scroll content to the bottom edge of _pnlaftelstpw; with a top of 1200 px and a height
// of 300 px the panel becomes 1500 px tall.
parent.mostCurrent._sv.getPanel().setHeight((int) (parent.mostCurrent._pnlaftelstpw.getTop()+parent.mostCurrent._pnlaftelstpw.getHeight()));
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The scroll view fills the whole activity: 100 percent of its width and 100 percent of its
// height, placed at 0,0.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The two text fields get a black background from _general._backgroundtekst with a green second
// color, and the checkboxes get black for both colors; all four use white text.
parent.mostCurrent._txttaravspd.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._txttaravspd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._chktrek1afvanaftelstopwatch.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._chktrek1afvanaftelstopwatch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._chkaftelstopwatchmetdecimaal.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._chkaftelstopwatchmetdecimaal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._txtsprintvalue.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._txtsprintvalue.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_disabledcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (60),(int) (60));
_greencolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43));
// Each radio drawable is sized to the smaller side of its view, so a 40 by 30 px button gets size
// 30, with a 2 dip value as the last argument.
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbsensor1,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbsensor1.getWidth(),parent.mostCurrent._rbsensor1.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbsensor2,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbsensor2.getWidth(),parent.mostCurrent._rbsensor2.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbsensor12,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbsensor12.getWidth(),parent.mostCurrent._rbsensor12.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbautolistnone,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbautolistnone.getWidth(),parent.mostCurrent._rbautolistnone.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbautolistrecalonly,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbautolistrecalonly.getWidth(),parent.mostCurrent._rbautolistrecalonly.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbautolistauto,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbautolistauto.getWidth(),parent.mostCurrent._rbautolistauto.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbdistancesprint,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbdistancesprint.getWidth(),parent.mostCurrent._rbdistancesprint.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbspeedsprint,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbspeedsprint.getWidth(),parent.mostCurrent._rbspeedsprint.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbchangeondistance,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbchangeondistance.getWidth(),parent.mostCurrent._rbchangeondistance.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,parent.mostCurrent._rbchangeontime,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._rbchangeontime.getWidth(),parent.mostCurrent._rbchangeontime.getHeight())),_greencolor,_disabledcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Checkbox drawables use "V" as the mark and half the smaller side as the size, truncated to int:
// a 31 by 40 px box gives 15.
parent.mostCurrent._general._setcbdrawable(mostCurrent.activityBA,parent.mostCurrent._chktrek1afvanaftelstopwatch,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_greencolor,"V",_disabledcolor,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._chktrek1afvanaftelstopwatch.getWidth(),parent.mostCurrent._chktrek1afvanaftelstopwatch.getHeight())/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
parent.mostCurrent._general._setcbdrawable(mostCurrent.activityBA,parent.mostCurrent._chkaftelstopwatchmetdecimaal,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_greencolor,"V",_disabledcolor,(int) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._chkaftelstopwatchmetdecimaal.getWidth(),parent.mostCurrent._chkaftelstopwatchmetdecimaal.getHeight())/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Sleep(0) lets pending messages on the UI thread run before the values are shown and the buttons
// enabled.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = -1;
parent.mostCurrent._general._drvcorrfactor = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("411337828","klaar Activity Create",0);
// Copies the values stored by the reads into the controls, then removes the progress dialog shown
// at the start of the sequence.
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_enable_buttons();
if (true) break;

            }
        } catch (Exception e) {
            // With catchState 0 the exception leaves the sub. Otherwise the exception is stored
            // for LastException and the loop continues at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnfinish_click() throws Exception{
return "";
}
public static String  _btndistancemenu_click() throws Exception{
return "";
}
public static String  _imageview1_click() throws Exception{
return "";
}
/**
 * Sends the selected sensor mode: rbsensor1 sends 1, rbsensor2 sends 2 and rbsensor12 sends 3, to
 * id 973 through _changesensormode.
 */
public static void  _btnsendsensor_click() throws Exception{
ResumableSub_btnSendSensor_Click rsub = new ResumableSub_btnSendSensor_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendSensor_Click extends BA.ResumableSub {
public ResumableSub_btnSendSensor_Click(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
// Waits 1 ms after disabling the buttons, so the UI can process the change before the radio
// buttons are read.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 9;
return;
case 9:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// switchObjectToInt returns the index of the first argument equal to true, or -1 if none matches.
// With only rbsensor2 checked it returns 1, which leads to state 5 and mode 2.
switch (BA.switchObjectToInt(true,parent.mostCurrent._rbsensor1.getChecked(),parent.mostCurrent._rbsensor2.getChecked(),parent.mostCurrent._rbsensor12.getChecked())) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
}
if (true) break;

case 3:
this.state = -1;
// _changesensormode starts _sendbyte without awaiting it. _sendbyte later calls
// _klaarmetcommunicatie itself, so a send ends here and skips state 8.
_changesensormode((int) (1));
if (true) break;

case 5:
this.state = -1;
_changesensormode((int) (2));
if (true) break;

case 7:
this.state = -1;
_changesensormode((int) (3));
if (true) break;

// Reached only when no sensor radio button is checked; no send starts, so the buttons are enabled
// again here.
case 8:
this.state = -1;
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Sends sprint mode 0 when rbspeedsprint is checked or 1 when rbdistancesprint is checked, to id
 * 980 through _changesprint. _klaarmetcommunicatie in state 6 then runs right after the send
 * starts.
 */
public static void  _btnsendsprint_click() throws Exception{
ResumableSub_btnSendSprint_Click rsub = new ResumableSub_btnSendSprint_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendSprint_Click extends BA.ResumableSub {
public ResumableSub_btnSendSprint_Click(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;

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
// The first checked button wins. With neither checked, no case matches and state 6 only re-enables
// the buttons.
switch (BA.switchObjectToInt(true,parent.mostCurrent._rbspeedsprint.getChecked(),parent.mostCurrent._rbdistancesprint.getChecked())) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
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
// This runs while the send is still waiting for its answer, so the buttons are enabled before the
// upload finishes; _sendbyte calls _klaarmetcommunicatie again when the answer arrives.
this.state = -1;
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Sends the sprint value as a word to id 981 only when the text is numeric. The decimal part is
 * truncated, so "7.9" is sent as 7. Non-numeric text sends nothing and gives no message.
 */
public static String  _btnsendsprintvalue_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtsprintvalue.getText())) { 
_sendword((int) (981),(int) (Double.parseDouble(mostCurrent._txtsprintvalue.getText())));};
return "";
}
/**
 * Reads id 981, the same id the sprint value is sent to; the screen is refreshed when the answer
 * arrives.
 */
public static String  _btnrecsprintvalue_click() throws Exception{
_receiveword((int) (981));
return "";
}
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
 * Reads id 962, the id _btnsendtaravspd writes to.
 */
public static String  _btnrectaravspd_click() throws Exception{
_receiveword((int) (962));
return "";
}
public static String  _btnsendtaravspd_click() throws Exception{
// Parses the text, or the hint when the text is not numeric, multiplies by 100 and truncates to
// int. "12.5" is sent as 1250, which _refreshscreen shows again as 12.50.
_sendword((int) (962),(int) ((anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txttaravspd.getText())?(double)(Double.parseDouble(mostCurrent._txttaravspd.getText())):(double)(Double.parseDouble(mostCurrent._txttaravspd.getHint())))*100));
return "";
}
/**
 * _receivebyte returns at its WaitFor, so _enable_buttons runs before the answer arrives;
 * _receivebyte re-enables the buttons again when it completes.
 */
public static String  _btnrecaftelstpw_click() throws Exception{
_disable_buttons();
_receivebyte((int) (966));
_enable_buttons();
return "";
}
/**
 * Packs both checkboxes into one byte for id 966: chkaftelstopwatchmetdecimaal sets bit 1 and
 * chktrek1afvanaftelstopwatch sets bit 0. Both checked gives 3, only the first gives 2, only the
 * second gives 1, none gives 0.
 */
public static String  _btnsendaftelstw_click() throws Exception{
_disable_buttons();
int _waarde = 0;
if (mostCurrent._chkaftelstopwatchmetdecimaal.getChecked()) {
// The first call starts from 0 rather than _waarde, which is still 0 at this point.
_waarde = _setbit(0,(int) (1),true);
}
if (mostCurrent._chktrek1afvanaftelstopwatch.getChecked()) {
_waarde = _setbit(_waarde,(int) (0),true);
}
// The cast keeps the low 8 bits; the largest value built here is 3. _sendbyte returns at its
// WaitFor, so _enable_buttons below runs before the answer.
_sendbyte((int) (966),(byte) (_waarde));
_enable_buttons();
return "";
}
/**
 * These three handlers each read one word, from ids 969, 976 and 985, and refresh the screen when
 * the answer arrives.
 */
public static String  _btnreccaldis_click() throws Exception{
_receiveword((int) (969));
return "";
}
public static String  _btnrecspeed1_click() throws Exception{
_receiveword((int) (976));
return "";
}
public static String  _btnrecdrvcorrfactor_click() throws Exception{
_receiveword((int) (985));
return "";
}
/**
 * Copies the values kept in _general into the controls. A mode value with no matching radio button
 * leaves those buttons unchanged.
 */
public static void  _refreshscreen() throws Exception{
ResumableSub_refreshscreen rsub = new ResumableSub_refreshscreen(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_refreshscreen extends BA.ResumableSub {
public ResumableSub_refreshscreen(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
byte _ffbyte = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The int field is cast to byte before the switch, so a value such as 256 becomes 0 and selects
// the time option.
_ffbyte = (byte) parent.mostCurrent._general._changondistancemode;
if (true) break;

case 1:
this.state = 8;
// 0 checks rbchangeontime and 1 checks rbchangeondistance, the same codes
// _btnsendchangeondistance_click sends.
switch (BA.switchObjectToInt(_ffbyte,(byte) (0),(byte) (1))) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
// Any other value leaves both radio buttons as they were.
default: {
this.state = 7;
break;
}
}
if (true) break;

case 3:
this.state = 8;
parent.mostCurrent._rbchangeontime.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 5:
this.state = 8;
parent.mostCurrent._rbchangeondistance.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 9;
_ffbyte = (byte) parent.mostCurrent._general._recreadsensormode;
if (true) break;

case 9:
this.state = 18;
// 1, 2 and 3 check rbsensor1, rbsensor2 and rbsensor12, the same codes _btnsendsensor_click sends;
// other values change nothing.
switch (BA.switchObjectToInt(_ffbyte,(byte) (1),(byte) (2),(byte) (3))) {
case 0: {
this.state = 11;
break;
}
case 1: {
this.state = 13;
break;
}
case 2: {
this.state = 15;
break;
}
default: {
this.state = 17;
break;
}
}
if (true) break;

case 11:
this.state = 18;
parent.mostCurrent._rbsensor1.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 13:
this.state = 18;
parent.mostCurrent._rbsensor2.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._rbsensor12.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 19;
// The stored value is in hundredths: 1250 is shown as 12.50, always with exactly two decimals and
// with grouping on. The same text goes into the hint, which _btnsendtaravspd_click falls back to.
parent.mostCurrent._txttaravspd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(parent.mostCurrent._general._taravspd)/(double)100,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._txttaravspd.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(parent.mostCurrent._general._taravspd)/(double)100,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
// Both checkboxes take their state directly from the booleans in _general, with no bit decoding
// here.
parent.mostCurrent._chktrek1afvanaftelstopwatch.setChecked(parent.mostCurrent._general._trek1afvanaftelstopwatch);
parent.mostCurrent._chkaftelstopwatchmetdecimaal.setChecked(parent.mostCurrent._general._aftelstopwatchmetdecimaal);
parent.mostCurrent._txtsprintvalue.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._sprintvalue));
if (true) break;

case 19:
this.state = 24;
// 0 checks the speed option and 1 the distance option, matching the values sent by
// _btnsendsprint_click.
switch (BA.switchObjectToInt(parent.mostCurrent._general._sprintmode,(int) (0),(int) (1))) {
case 0: {
this.state = 21;
break;
}
case 1: {
this.state = 23;
break;
}
}
if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._rbspeedsprint.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 23:
this.state = 24;
parent.mostCurrent._rbdistancesprint.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 24:
this.state = 31;
// 0, 1 and 2 select none, recalonly and auto, matching the codes _btnsendautolist_click sends
// through _changeautoavspeed.
switch (BA.switchObjectToInt(parent.mostCurrent._general._avspdmode,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 26;
break;
}
case 1: {
this.state = 28;
break;
}
case 2: {
this.state = 30;
break;
}
}
if (true) break;

case 26:
this.state = 31;
parent.mostCurrent._rbautolistnone.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 28:
this.state = 31;
parent.mostCurrent._rbautolistrecalonly.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._rbautolistauto.setChecked(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 31:
this.state = -1;
// Ends with one Sleep(0), so the sub finishes only after one pass through the message queue.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 32;
return;
case 32:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty handler for the "complete" event that the create sequence waits on.
 */
public static void  _complete(int _value) throws Exception{
}
/**
 * Sends 0 for rbchangeontime or 1 for rbchangeondistance to id 1023. As with the sprint send,
 * state 6 re-enables the buttons while the send is still pending.
 */
public static void  _btnsendchangeondistance_click() throws Exception{
ResumableSub_btnSendChangeonDistance_Click rsub = new ResumableSub_btnSendChangeonDistance_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendChangeonDistance_Click extends BA.ResumableSub {
public ResumableSub_btnSendChangeonDistance_Click(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;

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
// With neither radio button checked, no case matches and only the buttons are re-enabled.
switch (BA.switchObjectToInt(true,parent.mostCurrent._rbchangeontime.getChecked(),parent.mostCurrent._rbchangeondistance.getChecked())) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
}
if (true) break;

case 3:
this.state = 6;
_changeondistance((int) (0));
if (true) break;

case 5:
this.state = 6;
_changeondistance((int) (1));
if (true) break;

case 6:
this.state = -1;
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Disables nine action buttons but not _btnrecsprintvalue; _startmetcommunicatie adds that one.
 */
public static String  _disable_buttons() throws Exception{
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendchangeondistance.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendautolist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecaftelstpw.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendaftelstw.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends auto list mode 0, 1 or 2, for none, recalonly or auto, to id 986 through
 * _changeautoavspeed.
 */
public static void  _btnsendautolist_click() throws Exception{
ResumableSub_btnSendAutoList_Click rsub = new ResumableSub_btnSendAutoList_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSendAutoList_Click extends BA.ResumableSub {
public ResumableSub_btnSendAutoList_Click(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;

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
// The first checked of the three radio buttons decides the mode; with none checked, state 8 only
// re-enables the buttons.
switch (BA.switchObjectToInt(true,parent.mostCurrent._rbautolistnone.getChecked(),parent.mostCurrent._rbautolistrecalonly.getChecked(),parent.mostCurrent._rbautolistauto.getChecked())) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
}
if (true) break;

case 3:
this.state = 8;
_changeautoavspeed((int) (0));
if (true) break;

case 5:
this.state = 8;
_changeautoavspeed((int) (1));
if (true) break;

case 7:
this.state = 8;
_changeautoavspeed((int) (2));
if (true) break;

case 8:
this.state = -1;
_klaarmetcommunicatie();
if (true) break;

            }
        }
    }
}
/**
 * Exact mirror of _disable_buttons over the same nine buttons; _btnrecsprintvalue is left as it
 * was.
 */
public static String  _enable_buttons() throws Exception{
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendchangeondistance.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendautolist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecaftelstpw.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendaftelstw.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Answers the globals event raised in afterFirstLayout. It resets the static values and gives
 * every view field a fresh empty wrapper, which LoadLayout later binds.
 */
public static String  _globals() throws Exception{
_tempid = 0;
mostCurrent._it = new kre.alma1Wifiinterface.inputtemplate();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// A 17-byte buffer, allocated again each time globals run.
_inbuf = new byte[(int) (17)];
_ident = 0;
_value = 0;
_vbyes = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_vbno = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_vbcancel = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_useicons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._txttaravspd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._rbsensor1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsensor2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsensor12 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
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
mostCurrent._btnsendautolist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlautoav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rbautolistnone = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbautolistrecalonly = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbautolistauto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._txtfinishdistance = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfinishhours = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfinishminutes = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfinishseconds = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtfinishhunderths = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._timefinishpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rbchangeontime = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbchangeondistance = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsendchangeondistance = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfinish = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendaftelstw = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrecaftelstpw = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlaftelstpw = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chkaftelstopwatchmetdecimaal = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktrek1afvanaftelstopwatch = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Ends a communication step: _enable_buttons plus _btnrecsprintvalue, which is exactly the set
 * _startmetcommunicatie disables. The other lines repeat buttons that _enable_buttons has already
 * enabled.
 */
public static String  _klaarmetcommunicatie() throws Exception{
_enable_buttons();
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Requests id 986 and returns a wrapper that the caller can await with the "complete" event.
 */
public static Common.ResumableSubWrapper  _readautoavspeed() throws Exception{
ResumableSub_ReadAutoAvSpeed rsub = new ResumableSub_ReadAutoAvSpeed(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Clears _starter._receivedword, passes a receive-byte buffer for its id to
 * _starter._wifisendbuffer2 with this class as owner, and waits for "receivedanswer". It completes
 * with 1 whatever the answer, and the same pattern is used by the other read subs with ids 1023,
 * 988, 987, 973 and 980.
 */
public static class ResumableSub_ReadAutoAvSpeed extends BA.ResumableSub {
public ResumableSub_ReadAutoAvSpeed(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
int _id = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
// Reached only if the sub is resumed after finishing; it then completes with null instead of 1.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// The flag is cleared before the request is sent.
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
_id = (int) (986);
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] holds the boolean argument of the "receivedanswer" event.
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));
return;

            }
        }
    }
}
/**
 * Reads id 1023, the id _changeondistance writes; its value feeds the time or distance radio
 * buttons in _refreshscreen.
 */
public static Common.ResumableSubWrapper  _readchangeondistancemode() throws Exception{
ResumableSub_ReadchangeondistanceMode rsub = new ResumableSub_ReadchangeondistanceMode(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ReadchangeondistanceMode extends BA.ResumableSub {
public ResumableSub_ReadchangeondistanceMode(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
int _id = 0;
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
_id = (int) (1023);
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));
return;

            }
        }
    }
}
/**
 * Reads id 988 and, unlike the other read subs, logs whether the answer succeeded before
 * completing with 1.
 */
public static Common.ResumableSubWrapper  _readdistim() throws Exception{
ResumableSub_readdistim rsub = new ResumableSub_readdistim(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_readdistim extends BA.ResumableSub {
public ResumableSub_readdistim(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
int _id = 0;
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
_id = (int) (988);
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("413697029","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));
return;

            }
        }
    }
}
/**
 * Reads id 987 with the same request-and-wait pattern, completing with 1.
 */
public static Common.ResumableSubWrapper  _readkmmls() throws Exception{
ResumableSub_ReadKmMls rsub = new ResumableSub_ReadKmMls(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ReadKmMls extends BA.ResumableSub {
public ResumableSub_ReadKmMls(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
int _id = 0;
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
_id = (int) (987);
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));
return;

            }
        }
    }
}
/**
 * Reads id 973, the id _changesensormode writes.
 */
public static Common.ResumableSubWrapper  _readsensormode() throws Exception{
ResumableSub_ReadSensorMode rsub = new ResumableSub_ReadSensorMode(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ReadSensorMode extends BA.ResumableSub {
public ResumableSub_ReadSensorMode(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
int _id = 0;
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
_id = (int) (973);
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));
return;

            }
        }
    }
}
/**
 * Reads id 980, the id _changesprint writes.
 */
public static Common.ResumableSubWrapper  _readsprint() throws Exception{
ResumableSub_ReadSprint rsub = new ResumableSub_ReadSprint(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ReadSprint extends BA.ResumableSub {
public ResumableSub_ReadSprint(kre.alma1Wifiinterface.setupinuse parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setupinuse parent;
int _id = 0;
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
_id = (int) (980);
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));
return;

            }
        }
    }
}
/**
 * Reads one byte value for the given id. It shows a progress dialog, waits for "receivedanswer",
 * refreshes the screen, re-enables the buttons and shows "Done" whether or not the read succeeded.
 */
public static void  _receivebyte(int _idin) throws Exception{
ResumableSub_ReceiveByte rsub = new ResumableSub_ReceiveByte(null,_idin);
rsub.resume(processBA, null);
}
public static class ResumableSub_ReceiveByte extends BA.ResumableSub {
public ResumableSub_ReceiveByte(kre.alma1Wifiinterface.setupinuse parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.setupinuse parent;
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
// The buttons are disabled and the flag cleared before the request goes out, so no second exchange
// can be started from the screen meanwhile.
_startmetcommunicatie();
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
// Uses the receive-byte buffer; _receiveword builds its request with _makereceivewordbuffer
// instead, and the two are otherwise the same.
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivebytebuffer(parent.mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("411927558","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
// The refresh runs after the answer, so the controls show whatever values the exchange left in
// _general.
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
 * Empty handler for the "receivedanswer" event that the read subs wait on.
 */
public static void  _receivedanswer(boolean _success) throws Exception{
}
/**
 * Same flow as _receivebyte, but it requests a word through _general._makereceivewordbuffer.
 */
public static void  _receiveword(int _idin) throws Exception{
ResumableSub_Receiveword rsub = new ResumableSub_Receiveword(null,_idin);
rsub.resume(processBA, null);
}
public static class ResumableSub_Receiveword extends BA.ResumableSub {
public ResumableSub_Receiveword(kre.alma1Wifiinterface.setupinuse parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.setupinuse parent;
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
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
parent.mostCurrent._starter._wifisendbuffer2(setupinuse.getObject(),parent.mostCurrent._general._makereceivewordbuffer(parent.mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("411862022","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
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
 * Uploads one byte for an id with _wifisendbuffer3 and waits for "receivesentanswer". On failure
 * it shows a message to download all values again; in both cases it then refreshes the screen,
 * hides the dialog, re-enables the buttons and shows "Done".
 */
public static void  _sendbyte(int _idin,byte _valuein) throws Exception{
ResumableSub_SendByte rsub = new ResumableSub_SendByte(null,_idin,_valuein);
rsub.resume(processBA, null);
}
public static class ResumableSub_SendByte extends BA.ResumableSub {
public ResumableSub_SendByte(kre.alma1Wifiinterface.setupinuse parent,int _idin,byte _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.setupinuse parent;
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
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// Sends use _wifisendbuffer3, where reads use _wifisendbuffer2.
parent.mostCurrent._starter._wifisendbuffer3(setupinuse.getObject(),parent.mostCurrent._general._makesendbytebuffer(parent.mostCurrent.activityBA,_idin,_valuein),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
if (true) break;

case 1:
this.state = 4;
// Only a false answer takes the failure path; the failure toast is then followed by the "Done"
// toast in state 4.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = -1;
// _refreshscreen reads _general, so the screen shows the stored values rather than the text the
// user typed.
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
 * Empty handler for the "receivesentanswer" event that the send subs wait on.
 */
public static void  _receivesentanswer(boolean _success) throws Exception{
}
/**
 * Same flow as _sendbyte, but the value is an int packed by _general._makesendwordbuffer, such as
 * 1250 from _btnsendtaravspd_click.
 */
public static void  _sendword(int _idin,int _valuein) throws Exception{
ResumableSub_Sendword rsub = new ResumableSub_Sendword(null,_idin,_valuein);
rsub.resume(processBA, null);
}
public static class ResumableSub_Sendword extends BA.ResumableSub {
public ResumableSub_Sendword(kre.alma1Wifiinterface.setupinuse parent,int _idin,int _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.setupinuse parent;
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
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
parent.mostCurrent._starter._wifisendbuffer3(setupinuse.getObject(),parent.mostCurrent._general._makesendwordbuffer(parent.mostCurrent.activityBA,_idin,_valuein),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
if (true) break;

case 1:
this.state = 4;
// A false answer shows the failure toast before the common completion in state 4.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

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
 * Sets or clears one bit: setbit(5,1,true) ORs with 2 and gives 7, and setbit(7,0,false) ANDs with
 * the inverse of 1 and gives 6. Java masks shift counts to 0..31, so bit 33 acts as bit 1.
 */
public static int  _setbit(int _getal,int _bitnummer,boolean _zetaan) throws Exception{
if (_zetaan) { 
return anywheresoftware.b4a.keywords.Common.Bit.Or(_getal,anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (1),_bitnummer));}
return anywheresoftware.b4a.keywords.Common.Bit.And(_getal,anywheresoftware.b4a.keywords.Common.Bit.Not(anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (1),_bitnummer)));
}
/**
 * Starts a communication step by disabling _btnrecsprintvalue along with the set from
 * _disable_buttons; _klaarmetcommunicatie re-enables exactly this set.
 */
public static String  _startmetcommunicatie() throws Exception{
mostCurrent._btnrecsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_disable_buttons();
return "";
}
/**
 * Each of these helpers sends the mode as one byte to a fixed id: 988, 986, 1023, 973, 980 and
 * 989. The byte cast keeps the low 8 bits, so 256 would be sent as 0.
 */
public static String  _changedistim(int _mode) throws Exception{
_sendbyte((int) (988),(byte) (_mode));
return "";
}
public static String  _changeautoavspeed(int _mode) throws Exception{
_sendbyte((int) (986),(byte) (_mode));
return "";
}
public static String  _changeondistance(int _mode) throws Exception{
_sendbyte((int) (1023),(byte) (_mode));
return "";
}
public static String  _changesensormode(int _mode) throws Exception{
_sendbyte((int) (973),(byte) (_mode));
return "";
}
public static String  _changesprint(int _mode) throws Exception{
_sendbyte((int) (980),(byte) (_mode));
return "";
}
public static String  _changesurface(int _mode) throws Exception{
_sendbyte((int) (989),(byte) (_mode));
return "";
}

    /**
     * Raises activity_resume after onResume has returned, for an instance whose views already
     * exist.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            setupinuse mc = mostCurrent;
            // The message is dropped if the activity paused again or another instance became
            // current before it ran.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setupinuse) Resume **");
            // Checked again after logging, so resume is raised only for the instance that is still
            // current.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress either inline or as a posted runnable; onKeyDown posts the back key
     * on API 18 and above.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the handler consumed the key. A false result for the
            // back key finishes the activity, and any other key returns false to the default
            // handling.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a platform menu click into the B4A event name, passing the item title as the sender.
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
     * Polls every 5 ms until the root layout has a width, then runs afterFirstLayout once for the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops polls for an instance already set up, and for a time when no instance is
            // current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // Width 0 means the first layout pass has not happened; the runnable posts itself
            // again and tries 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before B4A code runs, so views placed by
            // percent use a fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
