// Stand-in for B4A's runtime: modal dialogs. A modal dialog runs the UI thread's messages
// until it is closed; dismiss closes the open one (when its activity pauses).
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	public static void dismiss(boolean closeDialog) {
		isDismissing = true;
		if (visible != null && closeDialog)
			visible.dismiss();
	}

	/** Shows the dialog and returns once it is dismissed. */
	public static void showModal(Dialog dialog) {
		visible = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
	}
}
