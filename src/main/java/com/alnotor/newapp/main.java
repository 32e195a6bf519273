/*
 * Runs the app's main screen on the B4A runtime: Android lifecycle, key, menu and permission
 * callbacks are forwarded through processBA as named events such as "activity_create" and
 * "activity_resume", which reach the underscore-prefixed static subs further down. Creation waits
 * until the root BALayout has a non-zero width, then builds the per-activity BA, runs process and
 * screen globals, and raises create followed by resume. The screen shows a SET/VAL pair, a large
 * number, a clock, a date picker and eight result cells, all filled from HTTP jobs whose
 * completions arrive in _jobdone, where they are told apart by job name. Static fields hold state
 * that outlives one activity instance, while the view wrappers live on mostCurrent. After every
 * finished job a 3-second timer re-polls the live endpoint, and a separate 1-second timer drives
 * the clock.
 */
package com.alnotor.newapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance at a time is the live screen, tracked through mostCurrent. The static subs reach
 * views only through that reference, so they must run while an instance is current.
 */
public class main extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Between a pause and the next resume it
	 * is null, and every sub that dereferences it needs a current activity.
	 */
	public static main mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured root layout. A pending poll checks it so
	 * afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed to that sub as its
	 * firstrun argument and cleared right after the event.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the _process_globals of every module only once per
     * process, however often the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate from the application context so it outlives
	 * any single activity instance. Events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. It stays null when no item was added, and onCreateOptionsMenu
     * then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so that two main screens never stay alive together.
     */
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists lookups. Null means the lookup has not run yet, so it happens at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its hook subs and records
        // the display density that later dip conversions use.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.alnotor.newapp", "com.alnotor.newapp.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// When a second instance is created while an older one that is not finishing still
			// exists, the older one is finished. The check p != this keeps a recreated instance
			// from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout marks it resumed, so the create and
        // resume events both wait for the layout to be measured.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak reference to any previous activity BA, so nothing reaches a stale
        // instance before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that this instance's WaitForLayout poll is not stopped by a flag left over
		// from an earlier creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed into the starter call. Only a true result makes this method post the first
        // layout poll itself, 5 ms from now.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a real width. The sizing
	 * helpers used during create, such as PerXToCurrent, depend on measured dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once layout is done or when no activity is current, for example after
			// a pause during startup.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed values before
			// the views are built on top of them.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and ActivityWrapper, runs process globals and then screen globals,
	 * and raises activity_create followed by activity_resume. _globals must run first, because it
	 * allocates the wrappers that _activity_create initializes.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was waiting. If so, this
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alnotor.newapp", "com.alnotor.newapp.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation adds.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event goes out only on the first creation, CREATE passes the
        // runtime objects, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.alnotor.newapp.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals call does nothing after its first run. initializeGlobals raises
        // "globals" on every creation, so _globals gives each instance fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one. Once this instance is no
		// longer current, the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so the code still loads on API levels
        // that lack it. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled, by reflection, only when an
            // activity_actionbarhomeclick sub exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the B4A items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Asks for action-bar placement only for items flagged addToBar, and only on
                    // API levels that have setShowAsAction.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in the
			// same case as the sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick and consumed. Other items fall back
    // to the default handling.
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
    // Returns true whatever the hook does, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop below only forward to the matching hooks.
  */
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
       // Raised only when the sub exists, with the focus flag as its only argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item. It raises the item's event from the UI thread with the
	 * item title as sender, and always consumes the click.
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
        // Hooks get the first chance. After that, activity_keypress (looked up once) decides. On
        // API 18 and up the Back key is handled in a posted runnable and always consumed here;
        // other keys are handled at once and fall through to the default handling when the sub
        // returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// Back is deferred to a later handler pass instead of being raised inside the key
				// dispatch itself.
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code. A null or true result consumes the key; a false
	 * result on Back finishes the activity. With _activity_keypress below always returning false,
	 * Back always ends main.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // raiseEvent2 hands back the sub's Boolean, and a null result is treated the same as
            // true.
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
     public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup, but without a deferred path: a null or
        // true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it, then lets hooks see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything when creation never finished (_activity still null) or a newer instance
        // is current. Otherwise it dismisses message boxes, raises activity_pause with the
        // finishing flag, marks the process paused and clears mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The earlier return already guarantees mostCurrent equals this, so this test always
        // passes here.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // A paused instance that is not finishing is remembered, so that a new onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is never finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // On the first creation activityBA is still null, and afterFirstLayout raises resume
        // itself. Later resumes post a ResumeMessage instead.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance that posted it. When run, it acts only while that
     * same instance is still current, and checks again just before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // processBA receives the full result; the hook gets only the request and result codes, not
        // the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub, which is _globals below, and so allocates the view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with a granted flag. For example,
        // two permissions with grant results granted and denied raise (first, true) then (second,
        // false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * True when main, threed or tdpresend has a current instance, that is, when any of them is
	 * between resume and pause.
	 */
	public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
		vis = vis | (threed.mostCurrent != null);
		vis = vis | (tdpresend.mostCurrent != null);
		return vis;}

	public static void initializeProcessGlobals() {
		 
    // The flag is set before the calls, so even when one throws the globals are not run again.
    // Checked exceptions are rethrown as RuntimeException.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
				main._process_globals();
starter._process_globals();
threed._process_globals();
tdpresend._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	}
/**
 * Every job started by _executeremotequery is appended here, and nothing in this class removes
 * entries. _activity_create replaces the list on each creation.
 */
public static List _joblist = null;
/**
 * Base URL of the remote endpoint. Queries append "?q=" plus the query, and the live poll appends
 * its own path.
 */
public static String _site = "";
/**
 * The one job reused for the live SET/VAL poll. _jobdone recognises it by comparing against this
 * object rather than by name.
 */
public static httpjob _setloader = null;
/**
 * Polling timer with a 3000 ms interval. _jobdone enables it after every job and _newer_tick
 * disables it at once, so at most one live download is pending at a time.
 */
public static Timer _newer = null;
public static Timer _timetimer = null;
/**
 * Date of the table currently shown, with "/" replaced by "-". It is used as the date value in the
 * twoD query, and _search_click turns it back into "/" form.
 */
public static String _filename = "";
/**
 * _twodecheck and _adloader hold the job names that the switch in _jobdone uses to route
 * completions.
 */
public static String _twodecheck = "";
public static String _adloader = "";
/**
 * Ad unit ids read from the ads query. They stay empty until an adloader job completes
 * successfully.
 */
public static String _banner = "";
public static String _inter = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers from here down are allocated fresh by _globals on every creation and laid out
 * by _activity_create.
 */
public LabelWrapper _sett = null;
public LabelWrapper _val = null;
public LabelWrapper _num = null;
public hpslide _header = null;
public LabelWrapper _clock = null;
public LabelWrapper _search = null;
public LabelWrapper _tabledate = null;
public anywheresoftware.b4a.objects.PanelWrapper _datapanel = null;
public LabelWrapper _ninemoney = null;
public LabelWrapper _ninemodern = null;
public LabelWrapper _nineinternet = null;
public LabelWrapper _twomoney = null;
public LabelWrapper _twomodern = null;
public LabelWrapper _twointernet = null;
public LabelWrapper _twelve = null;
public LabelWrapper _fourty = null;
public AdViewWrapper _bannerad = null;
public AdViewWrapper.InterstitialAdWrapper _interad = null;
/**
 * Failed-load counters for the two ads. They are reset to 0 in _globals, and each allows at most
 * three reloads per screen instance.
 */
public int _bannerretries = 0;
public int _interretries = 0;
public starter _starter = null;
public threed _threed = null;
public tdpresend _tdpresend = null;
public httputils2service _httputils2service = null;
/**
 * Builds the screen from top to bottom. Each row is placed 3 dip below the previous view's
 * getTop()+getHeight(), so moving or resizing one view shifts everything after it. It also creates
 * the two timers and starts the clock.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
ButtonWrapper _m = null;
ColorDrawable _bd = null;
ColorDrawable _rowbd = null;
int _rowheight = 0;
PanelWrapper _one2dpanel = null;
LabelWrapper _timelabel = null;
int _innerbtnwidth = 0;
CSBuilder _cs = null;
PanelWrapper _two2dpanel = null;
LabelWrapper _two2dtimelabel = null;
int _two2dinnerbtnwidth = 0;
PanelWrapper _twelvedpanel = null;
// Starts an empty job list on every create, so jobs from an earlier instance are no longer
// tracked.
_joblist.Initialize();
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wall.jpg").getObject()));
// The header slides over the whole activity panel at 70% of the screen width, and its events use
// the prefix "Header".
mostCurrent._header._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),getObject(),"Header",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._header._set_title("Ko Money 2D");
_m = new ButtonWrapper();
// The event name "Three" routes this button's clicks to _three_click.
_m.Initialize(mostCurrent.activityBA,"Three");
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize((int) (0x43ffe300),(int) (10));
_m.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_m.setTextSize((float) (15));
_m.setText(BA.ObjectToCharSequence("3D"));
_m.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_m.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
// the 3D button sits in the header's action bar
mostCurrent._header._addto_actionbar((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_m.getObject())));
mostCurrent._sett.Initialize(mostCurrent.activityBA,"");
mostCurrent._sett.setTextSize((float) (13));
mostCurrent._sett.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Initialize2 takes a fill color, a 5 dip corner radius, a 2 dip border width and a border color.
// _val below shares this same drawable object.
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._sett.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
mostCurrent._val.Initialize(mostCurrent.activityBA,"");
mostCurrent._val.setTextSize((float) (14));
mostCurrent._val.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._val.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// The SET and VAL labels split the width with gaps. On a 360 dip wide screen, 50%x is 180, so SET
// spans 3 to 179 and VAL spans 181 to 357, both 30 dip tall at y=80.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sett.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sett.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._sett.setText(BA.ObjectToCharSequence("Set: ..."));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._val.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._val.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._val.setText(BA.ObjectToCharSequence("Val: ..."));
mostCurrent._num.Initialize(mostCurrent.activityBA,"");
mostCurrent._num.setTextSize((float) (55));
mostCurrent._num.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._num.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._num.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
// The number sits 3 dip under SET: 80 + 30 + 3 = 113 dip, full width less 6 dip, 85 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._num.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._sett.getTop()+mostCurrent._sett.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
mostCurrent._num.setText(BA.ObjectToCharSequence("??"));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xd0f7e500));
mostCurrent._num.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// Neither timer fires yet. The clock is enabled a few lines below, and _newer only at the end of
// _jobdone.
_newer.Initialize(processBA,"newer",(long) (3000));
_timetimer.Initialize(processBA,"TimeTimer",(long) (1000));
mostCurrent._clock.Initialize(mostCurrent.activityBA,"");
mostCurrent._clock.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_rowbd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_rowbd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._clock.setBackground((android.graphics.drawable.Drawable)(_rowbd.getObject()));
// The clock goes under the number at 113 + 85 + 3 = 201 dip and copies SET's width and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._clock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._num.getTop()+mostCurrent._num.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._sett.getWidth(),mostCurrent._sett.getHeight());
_timetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The event name "Search" routes label clicks to _search_click, which opens the date dialog.
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._search.setBackground((android.graphics.drawable.Drawable)(_rowbd.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._search.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mostCurrent._clock.getTop(),mostCurrent._sett.getWidth(),mostCurrent._sett.getHeight());
mostCurrent._search.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._search.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
mostCurrent._search.setText(BA.ObjectToCharSequence("Search by date"));
mostCurrent._tabledate.Initialize(mostCurrent.activityBA,"");
mostCurrent._tabledate.setBackground((android.graphics.drawable.Drawable)(_rowbd.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tabledate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._search.getTop()+mostCurrent._search.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._search.getHeight());
mostCurrent._tabledate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tabledate.setPadding((int[])(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)}));
mostCurrent._datapanel.Initialize(mostCurrent.activityBA,"");
// The data panel starts at 234 + 30 + 3 = 267 dip, under the table-date label, and is 250 dip
// tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._datapanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._tabledate.getTop()+mostCurrent._tabledate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xd0f7e500));
mostCurrent._datapanel.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// the data panel holds three rows of equal height
_rowheight = (int) ((mostCurrent._datapanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))/(double)3);
_one2dpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_one2dpanel.Initialize(mostCurrent.activityBA,"");
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize((int) (0x25ffe300),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_one2dpanel.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
mostCurrent._datapanel.AddView((android.view.View)(_one2dpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._datapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_rowheight);
_timelabel = new LabelWrapper();
_timelabel.Initialize(mostCurrent.activityBA,"");
_timelabel.setTextSize((float) (14));
_timelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_timelabel.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
_timelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_timelabel.setText(BA.ObjectToCharSequence("9:30 AM"));
_one2dpanel.AddView((android.view.View)(_timelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_one2dpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Three cells with 3 dip gaps share one row. At 360 dip: panel 354, row 348, so each cell is (348
// − 12) / 3 = 112.
_innerbtnwidth = (int) ((_one2dpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))/(double)3);
mostCurrent._ninemoney.Initialize(mostCurrent.activityBA,"");
mostCurrent._ninemoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ninemoney.setTextSize((float) (20));
// Cell height is the row height less the time label's bottom (3 + 30) and a 3 dip margin: 79 − 33
// − 3 = 43 at density 1.
_one2dpanel.AddView((android.view.View)(mostCurrent._ninemoney.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_timelabel.getTop()+_timelabel.getHeight()),_innerbtnwidth,(int) (_one2dpanel.getHeight()-(_timelabel.getTop()+_timelabel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each cell holds two styled spans, a small caption and a larger value. The value stays "??" until
// data arrives.
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Money\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._ninemoney.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._ninemodern.Initialize(mostCurrent.activityBA,"");
mostCurrent._ninemodern.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ninemodern.setTextSize((float) (20));
// Each next cell starts 3 dip to the right of the previous cell's right edge.
_one2dpanel.AddView((android.view.View)(mostCurrent._ninemodern.getObject()),(int) (mostCurrent._ninemoney.getLeft()+mostCurrent._ninemoney.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_timelabel.getTop()+_timelabel.getHeight()),_innerbtnwidth,(int) (_one2dpanel.getHeight()-(_timelabel.getTop()+_timelabel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._ninemodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._nineinternet.Initialize(mostCurrent.activityBA,"");
mostCurrent._nineinternet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nineinternet.setTextSize((float) (20));
_one2dpanel.AddView((android.view.View)(mostCurrent._nineinternet.getObject()),(int) (mostCurrent._ninemodern.getLeft()+mostCurrent._ninemodern.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_timelabel.getTop()+_timelabel.getHeight()),_innerbtnwidth,(int) (_one2dpanel.getHeight()-(_timelabel.getTop()+_timelabel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._nineinternet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_two2dpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_two2dpanel.Initialize(mostCurrent.activityBA,"");
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize((int) (0x25ffe300),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_two2dpanel.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// The second row is placed 3 dip under the first and has the same width and height.
mostCurrent._datapanel.AddView((android.view.View)(_two2dpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_one2dpanel.getTop()+_one2dpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._datapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_rowheight);
_two2dtimelabel = new LabelWrapper();
_two2dtimelabel.Initialize(mostCurrent.activityBA,"");
_two2dtimelabel.setTextSize((float) (14));
_two2dtimelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_two2dtimelabel.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
_two2dtimelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_two2dtimelabel.setText(BA.ObjectToCharSequence("2:00 PM"));
_two2dpanel.AddView((android.view.View)(_two2dtimelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_two2dpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_two2dinnerbtnwidth = (int) ((_two2dpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))/(double)3);
mostCurrent._twomoney.Initialize(mostCurrent.activityBA,"");
mostCurrent._twomoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._twomoney.setTextSize((float) (20));
_two2dpanel.AddView((android.view.View)(mostCurrent._twomoney.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_two2dtimelabel.getTop()+_two2dtimelabel.getHeight()),_two2dinnerbtnwidth,(int) (_two2dpanel.getHeight()-(_two2dtimelabel.getTop()+_two2dtimelabel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Money\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twomoney.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._twomodern.Initialize(mostCurrent.activityBA,"");
mostCurrent._twomodern.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._twomodern.setTextSize((float) (20));
_two2dpanel.AddView((android.view.View)(mostCurrent._twomodern.getObject()),(int) (mostCurrent._twomoney.getLeft()+mostCurrent._twomoney.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_two2dtimelabel.getTop()+_two2dtimelabel.getHeight()),_two2dinnerbtnwidth,(int) (_two2dpanel.getHeight()-(_two2dtimelabel.getTop()+_two2dtimelabel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twomodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._twointernet.Initialize(mostCurrent.activityBA,"");
mostCurrent._twointernet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._twointernet.setTextSize((float) (20));
_two2dpanel.AddView((android.view.View)(mostCurrent._twointernet.getObject()),(int) (mostCurrent._twomodern.getLeft()+mostCurrent._twomodern.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_two2dtimelabel.getTop()+_two2dtimelabel.getHeight()),_two2dinnerbtnwidth,(int) (_two2dpanel.getHeight()-(_two2dtimelabel.getTop()+_two2dtimelabel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twointernet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_twelvedpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_twelvedpanel.Initialize(mostCurrent.activityBA,"");
// The third row has no background and holds the two single-line results, each half the row high.
mostCurrent._datapanel.AddView((android.view.View)(_twelvedpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_two2dpanel.getTop()+_two2dpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._datapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),_rowheight);
mostCurrent._twelve.Initialize(mostCurrent.activityBA,"");
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._twelve.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
mostCurrent._twelve.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._twelve.setPadding((int[])(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)}));
mostCurrent._twelve.setTextSize((float) (15));
mostCurrent._twelve.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
// Each line is half the row less 4 dip. At density 1: 79 / 2 − 4 = 35.5, truncated to 35.
_twelvedpanel.AddView((android.view.View)(mostCurrent._twelve.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_twelvedpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (_twelvedpanel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("12:00 PM: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twelve.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._fourty.Initialize(mostCurrent.activityBA,"");
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._fourty.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
mostCurrent._fourty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._fourty.setPadding((int[])(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)}));
mostCurrent._fourty.setTextSize((float) (15));
mostCurrent._fourty.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_BOLD_ITALIC)));
_twelvedpanel.AddView((android.view.View)(mostCurrent._fourty.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._twelve.getTop()+mostCurrent._twelve.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_twelvedpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (_twelvedpanel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("04:30 PM: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._fourty.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}
/**
 * On Back it shows the interstitial if one is ready. It always returns false, so HandleKeyDelayed
 * finishes main on Back and other keys get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._interad.getReady()) { 
mostCurrent._interad.Show();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
int _i = 0;
httpjob _job = null;
// The size check only skips an empty loop. Each tracked job is re-initialised under the name "j"
// with the starter module in place of this one.
if (_joblist.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_joblist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_job = (httpjob)(_joblist.Get(_i));
_job._initialize /*String*/ (processBA,"j",starter.getObject());
 }
};
 };
// The live-poll job is also re-initialised against the starter module before the screen goes away.
_setloader._initialize /*String*/ (processBA,"Setloader",starter.getObject());
return "";
}
/**
 * Runs on every resume. It requests the ads table, sets _filename to today's date and shows that
 * date. The ads completion then triggers _refresh, which starts the live poll.
 */
public static String  _activity_resume() throws Exception{
String _date = "";
CSBuilder _cs = null;
ColorDrawable _bd = null;
// The ads query goes first, and only its completion (case 0 in _jobdone) starts the live polling
// through _refresh.
_executeremotequery("SELECT `name`, `unit` FROM `ads` WHERE 1",_adloader);
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_filename = _date;
// Every "/" in the formatted date becomes "-". _search_click reverses this before handing the text
// to DateParse.
_filename = _filename.replace("/","-");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("DATE OF TABLE: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_date)).PopAll();
mostCurrent._tabledate.setText(BA.ObjectToCharSequence(_cs.getObject()));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._tabledate.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
/**
 * Each failure adds one and reloads while the count is at most 3: failures 1 to 3 reload and the
 * fourth does not. The counter resets only when _globals runs on a new creation.
 */
public static String  _bannerad_failedtoreceivead(String _reason) throws Exception{
mostCurrent._bannerretries = (int) (mostCurrent._bannerretries+1);
if (mostCurrent._bannerretries<=3) { 
mostCurrent._bannerad.LoadAd();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8851970","banner failed in main",0);
return "";
}
/**
 * Creates a job under the given name that reports to this module and tracks it in _joblist. It
 * downloads _site + "?q=" + query, with the query text appended exactly as given, and the result
 * comes back to _jobdone under that name.
 */
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize /*String*/ (processBA,_jobname,getObject());
_joblist.Add((Object)(_job));
_job._download /*String*/ (_site+"?q="+_query);
return "";
}
/**
 * Runs through the "globals" event on every creation, before activity_create, giving that instance
 * new wrappers and zeroed retry counters.
 */
public static String  _globals() throws Exception{
mostCurrent._sett = new LabelWrapper();
mostCurrent._val = new LabelWrapper();
mostCurrent._num = new LabelWrapper();
mostCurrent._header = new hpslide();
mostCurrent._clock = new LabelWrapper();
mostCurrent._search = new LabelWrapper();
mostCurrent._tabledate = new LabelWrapper();
mostCurrent._datapanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ninemoney = new LabelWrapper();
mostCurrent._ninemodern = new LabelWrapper();
mostCurrent._nineinternet = new LabelWrapper();
mostCurrent._twomoney = new LabelWrapper();
mostCurrent._twomodern = new LabelWrapper();
mostCurrent._twointernet = new LabelWrapper();
mostCurrent._twelve = new LabelWrapper();
mostCurrent._fourty = new LabelWrapper();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._interad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._bannerretries = (int) (0);
mostCurrent._interretries = (int) (0);
return "";
}
public static String  _interad_adclosed() throws Exception{
return "";
}
/**
 * Same retry rule as the banner: up to three reloads per instance, with a log entry on every
 * failure.
 */
public static String  _interad_failedtoreceivead(String _reason) throws Exception{
mostCurrent._interretries = (int) (mostCurrent._interretries+1);
if (mostCurrent._interretries<=3) { 
mostCurrent._interad.LoadAd();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("81048578","Interfailed in main",0);
return "";
}
public static String  _interad_receivead() throws Exception{
return "";
}
/**
 * Handles every finished job. The live-poll job updates SET, VAL and the number and then queries
 * the table. Other jobs are routed by name to the ads setup or to the table cells. A failed ads
 * job closes the screen; any other failure shows "??". Every path that returns normally re-arms
 * the live poll.
 */
public static String  _jobdone(httpjob _job) throws Exception{
JSONParser _p = null;
List _result = null;
Map _map1 = null;
String _set = "";
String _val = "";
CSBuilder _cs = null;
ColorDrawable _cd = null;
ColorDrawable _bd = null;
Map _map = null;
String _name = "";
String _unit = "";
int _s = 0;
LabelWrapper _precent = null;
String _str = "";
List _list1 = null;
String _ddata = "";
List _lines = null;
if (_job._success /*boolean*/ ) { 
// The shared live-poll job is matched with equals before the name switch, because its name
// "Setloader" is not one of the switch cases.
if (_job.equals(_setloader)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8393219","In set",0);
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_job._getstring /*String*/ ());
// The response must be a JSON array whose first element is an object with SET, VAL and 2D keys.
_result = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((Map.MyMap)(_result.Get((int) (0))));
_set = BA.ObjectToString(_map1.Get((Object)("SET")));
_val = BA.ObjectToString(_map1.Get((Object)("VAL")));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("SET: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_set)).PopAll();
mostCurrent._sett.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("VAL: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_val)).PopAll();
mostCurrent._val.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._sett.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._val.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._num.setText(BA.ObjectToCharSequence(_map1.Get((Object)("2D"))));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xd0f7e500));
mostCurrent._num.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// Each live update also re-requests the table for the date in _filename. That job's completion
// lands in case 1 below.
_executeremotequery("SELECT data  FROM  twoD  WHERE date='"+_filename+"'",_twodecheck);
anywheresoftware.b4a.keywords.Common.LogImpl("8393244",_filename,0);
 }else {
// switchObjectToInt gives 0 for the ads job name, 1 for the table job name and −1 for anything
// else, which falls to the empty default.
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,_adloader,_twodecheck)) {
case 0: {
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_job._getstring /*String*/ ());
_result = _p.NextArray();
{
final int step28 = 1;
final int limit28 = (int) (_result.getSize()-1);
_s = (int) (0) ;
// Rows named "banner" or "inter" supply the ad unit ids. A later duplicate row overwrites an
// earlier one, and a missing row leaves the id empty.
for (;_s <= limit28 ;_s = _s + step28 ) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.setObject((Map.MyMap)(_result.Get(_s)));
_name = BA.ObjectToString(_map.Get((Object)("name")));
_unit = BA.ObjectToString(_map.Get((Object)("unit")));
if (_name.equals("banner")) { 
_banner = _unit;};
if (_name.equals("inter")) { 
_inter = _unit;};
 }
};
// The ads are built only while the banner wrapper is uninitialised. Since _globals gives each
// instance a new wrapper, a repeated resume of the same instance does not add them twice.
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bannerad.Initialize(mostCurrent.activityBA,"bannerad",_banner);
// The banner goes under the data panel at 267 + 250 + 3 = 520 dip, full width and 50 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (mostCurrent._datapanel.getTop()+mostCurrent._datapanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._bannerad.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_precent = new LabelWrapper();
// The event name "precent" routes clicks on this label to _precent_click.
_precent.Initialize(mostCurrent.activityBA,"precent");
_precent.setTextSize((float) (20));
_precent.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_precent.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_precent.setTypeface((android.graphics.Typeface)(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,TypefaceWrapper.STYLE_BOLD_ITALIC)));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
_precent.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_precent.setText(BA.ObjectToCharSequence("\ud83c\udf81  \u101c\u1000\u1039\u1031\u1006\u102c\u1004\u1039\u1019\u103a\u102c\u1038 \u101b\u101a\u1030\u101b\u1014\u1039 \u108f\u103d\u102d\u1015\u1039\u1015\u102b  \ud83c\udf81"));
// The label sits 4 dip under the banner, full width less 6 dip and 44 dip tall.
mostCurrent._activity.AddView((android.view.View)(_precent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._bannerad.getTop()+mostCurrent._bannerad.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)));
mostCurrent._interad.Initialize(mostCurrent.activityBA,"interad",_inter);
mostCurrent._bannerad.LoadAd();
mostCurrent._interad.LoadAd();
 };
// The live poll starts after every successful ads response, whether or not the ads were created in
// this call.
_refresh();
 break; }
case 1: {
_str = _job._getstring /*String*/ ();
// A response of five characters or fewer counts as no data and shows the "??" defaults. For
// example "[]" has length 2.
if (_str.length()>5) { 
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_str);
_list1 = _p.NextArray();
if (_list1.getSize()>0) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((Map.MyMap)(_list1.Get((int) (0))));
_ddata = BA.ObjectToString(_map1.Get((Object)("data")));
// Turns the escaped text sequence backslash-r backslash-n into real newlines, so the write and
// read below split the value into lines.
if (_ddata.contains("\\r\\n")) { 
_ddata = _ddata.replace("\\r\\n","\n");
 };
// the table comes as one value per line; round-trip through a file to split it
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tmp",_ddata);
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tmp");
// Pads the list to eight entries so that Get(0) to Get(7) never go out of range. Five lines, for
// example, get three "??" appended.
while (_lines.getSize()<8) {
_lines.Add((Object)("??"));
}
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Line order: 0 to 2 fill the first row's three cells, 3 to 5 the second row's, and 6 and 7 the
// two single-line results.
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Money\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence(_lines.Get((int) (0)))).PopAll();
mostCurrent._ninemoney.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence(_lines.Get((int) (1)))).PopAll();
mostCurrent._ninemodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence(_lines.Get((int) (2)))).PopAll();
mostCurrent._nineinternet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Money\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence(_lines.Get((int) (3)))).PopAll();
mostCurrent._twomoney.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence(_lines.Get((int) (4)))).PopAll();
mostCurrent._twomodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence(_lines.Get((int) (5)))).PopAll();
mostCurrent._twointernet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("12:00 PM: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_lines.Get((int) (6)))).PopAll();
mostCurrent._twelve.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("04:30 PM: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_lines.Get((int) (7)))).PopAll();
mostCurrent._fourty.setText(BA.ObjectToCharSequence(_cs.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("8393314","Load From Online",0);
 }else {
_loaddefault();
 };
 }else {
_loaddefault();
 };
 break; }
default: {
 break; }
}
;
 };
 }else {
// On failure, a failed ads job closes the screen after a toast; any other failed job resets the
// cells to "??".
if ((_job._jobname /*String*/ ).equals(_adloader)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("connection too weak !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
_loaddefault();
 };
 };
// A fresh live-poll job reporting to this module is set up for the next tick, whichever branch ran
// above.
_setloader._initialize /*String*/ (processBA,"Setloader",getObject());
// The 3000 ms timer is armed, so the next live download starts about 3 s after this completion.
_newer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Writes "??" into all eight cells with the same captions and styling that _activity_create uses.
 */
public static String  _loaddefault() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("8458753","Load from Offline",0);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Money\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._ninemoney.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._ninemodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._nineinternet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Money\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twomoney.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Modern\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twomodern.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Size((int) (14)).Append(BA.ObjectToCharSequence("Internet\n")).Color((int) (0xd0f7e500)).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twointernet.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("12:00 PM: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._twelve.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("04:30 PM: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._fourty.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}
/**
 * The timer is disabled before downloading, so one tick causes exactly one request. It reuses the
 * job that _jobdone set up.
 */
public static String  _newer_tick() throws Exception{
_newer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setloader._download /*String*/ (_site+"live.php?hash=123456789&package=com.alnotor.tdappnew");
return "";
}
/**
 * Finishes main, records this module in tdpresend._returnmodule and then starts tdpresend.
 */
public static String  _precent_click() throws Exception{
mostCurrent._activity.Finish();
tdpresend._returnmodule /*Object*/ =getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(tdpresend.getObject()));
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. These fields keep their values across
 * activity recreation.
 */
public static String  _process_globals() throws Exception{
_joblist = new anywheresoftware.b4a.objects.collections.List();
// The "site" system property overrides the endpoint, and the built-in default is used when the
// property is unset.
_site = System.getProperty("site", "https://results.example/");
_setloader = new httpjob();
_newer = new anywheresoftware.b4a.objects.Timer();
_timetimer = new anywheresoftware.b4a.objects.Timer();
_filename = "";
// These two names are the cases that _jobdone switches on, and _executeremotequery uses them as
// job names.
_twodecheck = "TwodeCheck";
_adloader = "adloader";
_banner = "";
_inter = "";
return "";
}
/**
 * Stops any pending poll tick, sets up a new live-poll job and downloads at once instead of
 * waiting 3 s.
 */
public static String  _refresh() throws Exception{
_newer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setloader._initialize /*String*/ (processBA,"Setloader",getObject());
_setloader._download /*String*/ (_site+"live.php?hash=123456789&package=com.alnotor.tdappnew");
return "";
}
/**
 * Opens a date dialog preset to the shown date and reads the response right after Show returns. On
 * the positive button it updates _filename and the label, re-initialises the live-poll job for the
 * starter module and queries the table for the chosen date. Any other response changes nothing.
 */
public static String  _search_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _df = null;
String _shw = "";
anywheresoftware.b4a.objects.CSBuilder _cz = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bdd = null;
_df = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// _filename keeps "-" separators, so they are turned back into "/" for DateParse.
_shw = _filename.replace("-","/");
_df.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_shw));
_df.Show("","","Search","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_df.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_shw = anywheresoftware.b4a.keywords.Common.DateTime.Date(_df.getDateTicks());
_filename = _shw;
_filename = _filename.replace("/","-");
_cz = new anywheresoftware.b4a.objects.CSBuilder();
_cz.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("DATE OF TABLE: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_shw)).PopAll();
mostCurrent._tabledate.setText(BA.ObjectToCharSequence(_cz.getObject()));
_bdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bdd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._tabledate.setBackground((android.graphics.drawable.Drawable)(_bdd.getObject()));
_setloader._initialize /*String*/ (processBA,"Setloader",starter.getObject());
_executeremotequery("SELECT data  FROM  twoD  WHERE date='"+_filename+"'",_twodecheck);
 };
return "";
}
/**
 * Finishes main and starts the threed activity.
 */
public static String  _three_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(threed.getObject()));
return "";
}
/**
 * Shows the current time in 12-hour form with zero-padded fields. For 13:05:07, (13 + 11) % 12 + 1
 * = 1, so the clock reads "TIME: 01:05 , 07  PM".
 */
public static String  _timetimer_tick() throws Exception{
String _hr = "";
String _mi = "";
String _se = "";
anywheresoftware.b4a.objects.CSBuilder _sb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bcd = null;
_hr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mi = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_se = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sb = new anywheresoftware.b4a.objects.CSBuilder();
// Hours 12 to 23 get the PM suffix. Both branches use the same hour formula, and hour 0 maps to (0
// + 11) % 12 + 1 = 12, shown as "12 ... AM".
if (Double.parseDouble(_hr)>=12) { 
_hr = BA.NumberToString((Double.parseDouble(_hr)+11)%12+1);
// A single digit gets a leading zero, so hour 1 becomes "01" and minute 5 becomes "05".
if (_hr.length()==1) { 
_hr = "0"+_hr;};
if (_mi.length()==1) { 
_mi = "0"+_mi;};
if (_se.length()==1) { 
_se = "0"+_se;};
_sb.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("TIME: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_hr+":"+_mi+" , "+_se)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("  PM")).PopAll();
 }else {
_hr = BA.NumberToString((Double.parseDouble(_hr)+11)%12+1);
if (_hr.length()==1) { 
_hr = "0"+_hr;};
if (_mi.length()==1) { 
_mi = "0"+_mi;};
if (_se.length()==1) { 
_se = "0"+_se;};
_sb.Initialize().Color((int) (0xffffc0f1)).Append(BA.ObjectToCharSequence("TIME: ")).Color((int) (0xd0f7e500)).Append(BA.ObjectToCharSequence(_hr+":"+_mi+" , "+_se)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("  AM")).PopAll();
 };
mostCurrent._clock.setText(BA.ObjectToCharSequence(_sb.getObject()));
_bcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bcd.Initialize2((int) (0x71680000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0x9bff0000));
mostCurrent._clock.setBackground((android.graphics.drawable.Drawable)(_bcd.getObject()));
return "";
}
}
