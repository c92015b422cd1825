// Stand-in for the B4A runtime's Common keywords, written for this project from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	public static final Bit Bit = null;
	public static final Regex Regex = null;
	public static final DialogResponse DialogResponse = null;
	private static ProgressDialog progressDialog;

	/**
	 * DateTime has only Now here, while B4A's DateTime also has Date, Time, Ticks and more; Bit
	 * and Regex below likewise hold only a few of their keywords (no Xor or Split, for instance).
	 */
	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class Bit {
		public static int And(int a, int b) {
			return a & b;
		}

		public static int Or(int a, int b) {
			return a | b;
		}

		public static int Not(int a) {
			return ~a;
		}

		public static int ShiftLeft(int a, int n) {
			return a << n;
		}

		public static int ShiftRight(int a, int n) {
			return a >> n;
		}
	}

	public static class Regex {
		public static boolean IsMatch(String pattern, String text) {
			return Pattern.matches(pattern, text);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int CANCEL = -3;
		public static final int NEGATIVE = -2;
	}

	/** The value of a sub that waits; WaitFor("complete", ...) on it resumes when the sub returns. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static boolean IsNumber(String s) {
		if (s == null || s.trim().isEmpty() || Character.isLetter(s.charAt(s.length() - 1)))
			return false;
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
		NumberFormat f = NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(minFrac);
		f.setGroupingUsed(grouping);
		return f.format(number);
	}

	/**
	 * The format is ignored: a number always prints as with no format, while B4A's smart strings
	 * apply the format written in the string.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof Number)
			return BA.NumberToString(((Number) value).doubleValue());
		return String.valueOf(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset);
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	private static android.util.DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = currentActivity(ba);
		if (a != null && !a.isFinishing())
			progressDialog = ProgressDialog.show(a, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	private static Activity currentActivity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
		return ref != null && ref.get() != null ? ref.get().activity : null;
	}

	/** Shows a modal dialog and returns the DialogResponse value of the button pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		Context ctx = currentActivity(ba);
		return Msgbox.showModal(ctx, title, message, positive, cancel, negative,
				icon == null ? null : new BitmapDrawable(ctx.getResources(), icon));
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static Object Sender(BA ba) {
		return BA.getSender();
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		if (senderFilter instanceof ResumableSubWrapper && BA.takeCompleted((ResumableSubWrapper) senderFilter, ba, rs))
			return;
		ba.waitFor(event, rs, senderFilter);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resumeSub(ba, rs, null);
			}
		}, ms);
	}

	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA.complete(rs, value);
			}
		});
	}

	/** The module that component names: a module class, an instance of one, or "" for the caller's own. */
	private static BA targetBA(BA ba, Object component) {
		if ("".equals(component))
			return ba.getProcessBA();
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			return (BA) c.getField("processBA").get(null);
		} catch (Exception e) {
			try {
				return (BA) c.getField("ba").get(component);
			} catch (Exception e2) {
				return null;
			}
		}
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
		return callSub(ba, component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(ba, component, sub, arg1, arg2);
	}

	private static Object callSub(BA ba, Object component, String sub, Object... args) {
		BA t = targetBA(ba, component);
		if (t == null || IsPaused(ba, component) && !"".equals(component))
			return "";
		return t.raiseEvent2(null, true, sub, false, args);
	}

	/**
	 * B4A's CallSubDelayed first starts the target activity or service when needed, but this stub
	 * starts nothing. When no BA is found for the component, the call is dropped.
	 */
	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				final BA t = targetBA(ba, component);
				if (t != null)
					t.runWhenResumed(new Runnable() {
						public void run() {
							t.raiseEvent2(null, true, sub, false, arg);
						}
					});
			}
		});
	}

	/** True unless the component is a module that runs: a service, or the resumed current activity. */
	public static boolean IsPaused(BA ba, Object component) {
		BA t = targetBA(ba, component);
		return t == null || t.isActivityPaused();
	}

	public static void StartActivity(BA ba, Object component) throws ClassNotFoundException {
		Class<?> c = component instanceof Class ? (Class<?>) component
				: Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(component).toLowerCase(BA.cul));
		Context ctx = currentActivity(ba);
		Intent i = new Intent(ctx != null ? ctx : BA.applicationContext, c);
		if (ctx == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		(ctx != null ? ctx : BA.applicationContext).startActivity(i);
	}
}
