/*
 * Activity for the "3D" screen, which shows only a title bar and returns to main on back. It
 * bridges the lifecycle to module subs in the same way as tdpresend. A 5 ms poll waits for the
 * layout's first width, then builds the activity BA and raises globals and activity_create. Key
 * presses go to activity_keypress, and pause and resume switch the shared flag that gates ordinary
 * events.
 */
package com.alnotor.newapp;

import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class threed extends android.app.Activity{
	public static threed mostCurrent;
	public static BA processBA;
	BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;

    public static Class<?> getObject() {
		return threed.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The static processBA outlives single instances; only the first onCreate in the process
        // builds it and loads this class's underscore methods as subs.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.alnotor.newapp", "com.alnotor.newapp.threed");
            processBA.loadHtSubs(this.getClass());
        }
        // Set before any setup, so dispatches without allowDuringPause return null until
        // afterFirstLayout clears it.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Polling ends for an instance paused before it was measured, or for one that is
			// already set up.
			if (mostCurrent == null || mostCurrent.activityBA != null)
				return;
			// No width yet means no layout pass yet; it checks again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.alnotor.newapp", "com.alnotor.newapp.threed");
        // Stored weakly, since this BA holds the activity as its context.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Order matters: process globals first, then this module's globals, which create _header,
        // and then activity_create, all allowed while still paused.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        processBA.raiseEvent2(null, true, "activity_create", false, true);
        processBA.setActivityPaused(false);
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A True from activity_keypress stops Android's default handling; every other key goes to
		// the super call.
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res != null && res == true)
			return true;
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public void onPause() {
		super.onPause();
        processBA.setActivityPaused(true);
        // The static subs reach the screen through mostCurrent, so it is null while no instance is
        // in front.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Before the first setup the flag stays set, and afterFirstLayout clears it instead.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
/**
 * Each instance gets a fresh header from its own globals run.
 */
public hpslide _header = null;
public static String  _activity_create(boolean _firstrun) throws Exception{
// The activity's root view, wrapped as a panel, is the bar's parent.
mostCurrent._header._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),getObject(),"Header",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._header._set_title("3D");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
// The target is always main, unlike tdpresend, which reads a static that can change.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _globals() throws Exception{
mostCurrent._header = new hpslide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
