// Stand-in for B4A's runtime: the start of the starter service before an activity's first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True when the activity may go on at once: this app's starter has no Service_Create to wait for. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean service) {
			return true;
		}
	}
}
