package kre.alma1Wifiinterface;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import devicestandin.TripComputer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part: what Android itself does for the app on a phone (creating the services and activities
 * that the app starts, answering permission requests, running the UI thread), done under Robolectric.
 */
public class Host {
	public static TripComputer device;
	/**
	 * Controller of the activity on screen; open pushes the previous one onto behind and back pops
	 * it.
	 */
	public static ActivityController<? extends Activity> current;
	/** Whether the user grants the permissions that the app asks for. */
	public static boolean grant = true;

	static {
		// Installed as Msgbox.modalLoop when the class loads, so the test code never has to set it
		// before a test.
		Msgbox.modalLoop = new Runnable() {
			public void run() {
				step();
			}
		};
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the device stand-in on this machine and points the app at it through its own setting. */
	public static void startDevice() throws Exception {
		if (device == null)
			device = TripComputer.start(51042);
		// Rewritten on every call, so the app's device address is this host even after a test
		// saved another address.
		saveSetting("CurrentDeviceIp.txt", System.getProperty("device.host", "127.0.0.1"));
	}

	/** Stops the device stand-in (the app's link notices it as it would a device switched off). */
	public static void stopDevice() throws Exception {
		if (device != null)
			device.stop();
		device = null;
		// The address is kept, so the app keeps aiming at a port where nothing listens now;
		// idle(100) gives the link time to notice.
		saveSetting("CurrentDeviceIp.txt", System.getProperty("device.host", "127.0.0.1"));
		idle(100);
	}

	public static void saveSetting(String file, Object value) throws Exception {
		RandomAccessFile raf = new RandomAccessFile();
		// Writes at position 0 of a file in the app's files directory; MainScreenTest.saved reads
		// it back from the same place.
		raf.Initialize2(app().getFilesDir().getAbsolutePath(), file, false, false);
		raf.WriteB4XObject(value, 0);
		raf.Close();
	}

	/** Starts the app as the launcher does: main, which has Android start the starter first. */
	public static main startMain() {
		// setup() runs create, start and resume. The version label getting text is the sign that
		// main's start-up is done. After 5000 ms with no text, idleUntil throws an AssertionError.
		current = Robolectric.buildActivity(main.class).setup();
		idleUntil(() -> main.mostCurrent != null && main.mostCurrent._lblversion != null
				&& main.mostCurrent._lblversion.IsInitialized() && main.mostCurrent._lblversion.getText().length() > 0, 5000);
		return main.mostCurrent;
	}

	/** Opens the activity that the app started last, pausing the one on screen, as Android does. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Class<T> cls) {
		// Consumes the next started-activity intent, so each start can be opened only once, and
		// only as the class it names.
		Intent i = shadowOf(app()).getNextStartedActivity();
		if (i == null || !i.getComponent().getClassName().equals(cls.getName()))
			throw new AssertionError("not started: " + cls.getName() + " (started: " + i + ")");
		if (current != null) {
			// The old screen is stopped, not destroyed, so back() can restart it.
			current.pause().stop();
			behind.push(current);
		}
		// Built from the very intent that was started, so its extras reach the new activity.
		ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
		current = c;
		idle(300);
		return c.get();
	}

	/** The back key: the screen on top closes and the one behind it comes back. */
	public static void back() {
		// The screen on top is destroyed and the one below is restarted. With nothing behind,
		// ArrayDeque.pop throws NoSuchElementException.
		current.pause().stop().destroy();
		current = behind.pop();
		current.restart().start().resume();
		idle(100);
	}

	private static final java.util.ArrayDeque<ActivityController<? extends Activity>> behind = new java.util.ArrayDeque<>();

	/** Android's work between the app's steps: services it asked for, permission answers, the UI thread. */
	static void serve() {
		Intent i;
		// Drains the queue of started services; only the starter is created and given a start
		// command, and other services are dropped.
		while ((i = shadowOf(app()).getNextStartedService()) != null) {
			if (i.getComponent().getClassName().equals(starter.class.getName()))
				Robolectric.buildService(starter.class, i).create().startCommand(0, 1);
		}
		if (current != null) {
			Activity a = current.get();
			ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
			// Compared by identity with lastAnswered, because the shadow keeps returning the same
			// last request; each request is answered once.
			if (r != null && r != lastAnswered) {
				lastAnswered = r;
				// Every requested permission gets the same answer. On a grant, the application
				// shadow is also told, so later permission checks agree with the answer.
				int[] results = new int[r.requestedPermissions.length];
				for (int k = 0; k < results.length; k++) {
					results[k] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
					if (grant)
						shadowOf(app()).grantPermissions(r.requestedPermissions[k]);
				}
				a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
			}
		}
	}

	private static ShadowActivity.PermissionsRequest lastAnswered;
	private static long lastStep = System.nanoTime();

	/**
	 * One step of the UI thread: the clock moves on as far as real time did (socket threads work meanwhile), by 50 ms
	 * at most: time that a slow host spends in the app's own work then never fires a timer in one jump ahead of an
	 * answer already on its way, as a phone's clock would not.
	 */
	static void step() {
		serve();
		try {
			// A short real sleep gives the socket threads time to run between clock moves.
			Thread.sleep(2);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		long now = System.nanoTime();
		// Example: 120 ms of real time since the last step moves the clock 50 ms; less than 1 ms
		// still moves it 1 ms, so the clock never stands still.
		long ms = Math.min(50, Math.max(1, (now - lastStep) / 1000000));
		lastStep = now;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end)
			step();
	}

	/**
	 * Checks the condition before each step, so a condition already true returns at once;
	 * otherwise it throws after timeoutMs of real time.
	 */
	public static void idleUntil(BooleanSupplier done, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out after " + timeoutMs + " ms");
			step();
		}
	}

	/** Moves the UI thread's clock on at once, for the app's longer timers. */
	public static void advance(long ms) {
		// Pending services and permission answers are served before the jump, so they act on the
		// clock as it was.
		serve();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A user's tap: only an enabled view takes it. */
	public static void click(View v) {
		if (!v.isEnabled())
			throw new AssertionError("tapped a disabled view");
		v.performClick();
		// The time the click's handler took does not move the clock: a delay that it posted runs in full.
		lastStep = System.nanoTime();
		idle(50);
	}

	/** Has the user answer the next modal dialog with the given button (DialogInterface.BUTTON_*). */
	public static void answerDialog(final int button) {
		// The runnable runs on the main looper as the clock moves. It re-posts itself every 5 ms
		// until a dialog is showing, then presses the button on that single dialog.
		android.os.Handler h = new android.os.Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d == null || !d.isShowing())
					h.postDelayed(this, 5);
				else
					d.getButton(button).performClick();
			}
		});
	}

	/** The views on screen with their texts, one a line. */
	public static String screen(View v) {
		StringBuilder sb = new StringBuilder();
		print(v, sb);
		return sb.toString();
	}

	private static void print(View v, StringBuilder sb) {
		// A view that is not visible, or lies wholly off screen, is skipped along with all its
		// children.
		if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect()))
			return;
		// Only ids above 0x7f000000, the range of the app's own resources, have an entry name to
		// print.
		if (v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
			sb.append(v.getClass().getSimpleName()).append(' ')
					.append(v.getResources().getResourceEntryName(v.getId()));
			if (v instanceof TextView)
				sb.append(": ").append(((TextView) v).getText());
			sb.append('\n');
		}
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
				print(((ViewGroup) v).getChildAt(k), sb);
	}
}
