// Stand-in for the B4A runtime's BA (module context and event dispatch), written for this project from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static final Locale cul = Locale.US;
	/** The sender of the event being raised, read by Common.Sender. */
	static Object currentSender;
	/** Subs waiting in WaitFor: module BA, event, sender filter, sub. */
	static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public BA processBA;
	public final String className;
	public HashMap<String, Method> htSubs;
	public Object eventsTarget;
	public Service service;
	public SharedProcessBA sharedProcessBA;
	private boolean paused;
	private Exception lastException;
	private final ArrayList<Runnable> whenResumed = new ArrayList<Runnable>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		if (context != null)
			applicationContext = (Application) context.getApplicationContext();
		if (processBA != null) {
			htSubs = processBA.htSubs;
			sharedProcessBA = processBA.sharedProcessBA;
		} else {
			htSubs = new HashMap<String, Method>();
			sharedProcessBA = new SharedProcessBA();
		}
	}

	/** A class module instance: its events go to instance subs of eventsTarget. */
	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this(parentBA.context, parentBA.vg, null, null, className);
		this.eventsTarget = eventsTarget;
		if (htSubs != null)
			this.htSubs = htSubs;
	}

	public BA getProcessBA() {
		return processBA != null ? processBA : this;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String name) {
		return htSubs.containsKey(name.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		BA p = getProcessBA();
		p.paused = value;
		if (!value) {
			ArrayList<Runnable> calls = new ArrayList<Runnable>(p.whenResumed);
			p.whenResumed.clear();
			for (Runnable r : calls)
				handler.post(r);
		}
	}

	public boolean isActivityPaused() {
		return getProcessBA().paused;
	}

	/** Runs r now, or when this activity module resumes if it is paused. */
	public void runWhenResumed(Runnable r) {
		BA p = getProcessBA();
		if (p.paused && isActivityModule())
			p.whenResumed.add(r);
		else
			r.run();
	}

	boolean isActivityModule() {
		try {
			return Activity.class.isAssignableFrom(Class.forName(className));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		BA p = getProcessBA();
		event = event.toLowerCase(cul);
		if (p.paused && !allowDuringPause)
			return null;
		Object[] w = takeWaiting(p, event, sender);
		if (w != null) {
			resumeSub((BA) w[0], (ResumableSub) w[3], params);
			return null;
		}
		Method m = p.htSubs.get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object oldSender = currentSender;
		currentSender = sender;
		try {
			if (params == null)
				params = new Object[0];
			if (params.length > m.getParameterTypes().length) {
				Object[] p2 = new Object[m.getParameterTypes().length];
				System.arraycopy(params, 0, p2, 0, p2.length);
				params = p2;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : p.eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			currentSender = oldSender;
		}
	}

	static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}

	private static Object[] takeWaiting(BA p, String event, Object sender) {
		for (Iterator<Object[]> it = waiting.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[0] == p && w[1].equals(event) && filterMatches(w[2], sender)) {
				it.remove();
				return w;
			}
		}
		return null;
	}

	static boolean filterMatches(Object filter, Object sender) {
		if (filter == null || filter == sender)
			return true;
		return filter instanceof ObjectWrapper && ((ObjectWrapper<?>) filter).getObject() == sender;
	}

	/** Registers rs to be resumed by the next matching event of this module. */
	public void waitFor(String event, ResumableSub rs, Object filter) {
		waiting.add(new Object[] { getProcessBA(), event.toLowerCase(cul), filter, rs });
	}

	/** Resumes the sub that waits for "complete" from rs, whichever module it belongs to. */
	static boolean completeWaiting(ResumableSub rs, Object value) {
		for (Iterator<Object[]> it = waiting.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[1].equals("complete") && filterMatches(w[2], rs)) {
				it.remove();
				resumeSub((BA) w[0], (ResumableSub) w[3], new Object[] { value });
				return true;
			}
		}
		return false;
	}

	public static Object getSender() {
		return currentSender;
	}

	/** Called when rs returns: resumes the sub waiting for it, or keeps the value for a later WaitFor. */
	public static void complete(ResumableSub rs, Object value) {
		if (!completeWaiting(rs, value)) {
			rs.completed = true;
			rs.completedValue = value;
		}
	}

	/** When the awaited sub has already returned, resumes the waiter with its value (posted) and returns true. */
	public static boolean takeCompleted(ObjectWrapper<ResumableSub> awaited, final BA ba, final ResumableSub waiter) {
		final ResumableSub done = awaited.getObject();
		if (!done.completed)
			return false;
		done.completed = false;
		handler.post(new Runnable() {
			public void run() {
				resumeSub(ba.getProcessBA(), waiter, new Object[] { done.completedValue });
			}
		});
		return true;
	}

	public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		Method m = htSubs.get(hook);
		if (m == null)
			return false;
		return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		raiseEvent2(null, true, "activity_result", false, requestCode, resultCode, data);
	}

	public void setLastException(Exception e) {
		getProcessBA().lastException = e;
	}

	public Exception getLastException() {
		return getProcessBA().lastException;
	}

	/**
	 * This is always false in this stub, whereas the B4A runtime checks whether the process BA is
	 * the one of its debug shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		boolean completed;
		Object completedValue;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float f) {
		return NumberToString(Double.parseDouble(Float.toString(f)));
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue()
					: test != null && test.equals(v))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
