// Stand-in for the B4A runtime's Msgbox (modal dialogs), written for this project from its callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	static AlertDialog current;

	/** Runs one task of the UI thread's queue while a modal dialog waits; the host may replace it. */
	public static Runnable modalLoop = new Runnable() {
		public void run() {
			try {
				Method next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
				Message msg = (Message) next.invoke(Looper.myQueue());
				if (msg != null)
					msg.getTarget().dispatchMessage(msg);
			} catch (Exception e) {
				throw BA.rethrow(e);
			}
		}
	};

	/**
	 * Shows a dialog with up to three buttons (empty texts are left out) and keeps the UI thread's tasks
	 * running until one is pressed; returns the button (DialogInterface.BUTTON_*), or BUTTON_NEUTRAL when
	 * the dialog was dismissed.
	 */
	public static int showModal(Context ctx, CharSequence title, CharSequence message, String positive, String cancel,
			String negative, Drawable icon) {
		final int[] result = { DialogInterface.BUTTON_NEUTRAL };
		final boolean[] done = { false };
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
				done[0] = true;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setMessage(message).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		if (icon != null)
			b.setIcon(icon);
		AlertDialog d = b.create();
		current = d;
		d.show();
		while (!done[0] && current == d)
			modalLoop.run();
		if (current == d)
			current = null;
		d.dismiss();
		return result[0];
	}

	public static void dismiss(boolean closeAll) {
		AlertDialog d = current;
		current = null;
		if (d != null) {
			isDismissing = true;
			d.dismiss();
		}
	}
}
