/*
 * Robolectric tests of main and the two screens it opens, run against a local results server whose
 * ads, live and twoD tables main queries over HTTP. After main is built, waitFor alternates 20 ms
 * of looper time with short sleeps, so httputils2service threads can answer and their posted
 * results get handled. Tests that lock the server object see main before any answer. Assertions
 * read main's labels directly or collect every TextView text in the window.
 */
package com.alnotor.newapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	// main reads its site once a process, so all tests share one results server
	static results.ResultsServer server;
	/**
	 * Set by start; close tears it down unless the test has already finished main.
	 */
	ActivityController<main> controller;

	@Before
	public void rows() throws Exception {
		// Only the first test creates the server and sets the property; later tests reuse it and
		// just reset its rows.
		if (server == null) {
			server = new results.ResultsServer(0, null);
			System.setProperty("site", server.url());
		}
		// Before every test: two ad units, one live row whose 2D figure is "05", and two twoD
		// days, today's and 03-07-2025, each holding the eight figures the table tests expect.
		server.run("DROP TABLE IF EXISTS ads; CREATE TABLE ads (name VARCHAR(20), unit VARCHAR(80));"
				+ "INSERT INTO ads VALUES ('banner', 'unit-b'), ('inter', 'unit-i');"
				+ "DELETE FROM live; INSERT INTO live VALUES ('1,200.50', '30,100.25', '05'); DELETE FROM twoD;"
				+ "INSERT INTO twoD VALUES (FORMATDATETIME(CURRENT_DATE, 'MM-dd-yyyy'), '11\\r\\n22\\r\\n33\\r\\n44\\r\\n55\\r\\n66\\r\\n77\\r\\n88'),"
				+ "('03-07-2025', '31\\r\\n32\\r\\n33\\r\\n34\\r\\n35\\r\\n36\\r\\n37\\r\\n38')");
	}

	@After
	public void close() {
		// Skips teardown when main has already finished, e.g. through the back key or a failed ads
		// query.
		if (controller != null && !controller.get().isFinishing())
			controller.pause().stop().destroy();
	}

	private main start() {
		// setup() runs create, start and resume, but main's views exist only once its activityBA
		// is set, so start waits for that.
		controller = Robolectric.buildActivity(main.class).setup();
		waitFor(() -> controller.get().activityBA != null);
		return controller.get();
	}

	/** Runs the UI thread, and its timers, until the condition holds. */
	private static void waitFor(BooleanSupplier condition) {
		// Gives up after 1000 rounds, that is 20 s of looper time and at least 5 s of wall time;
		// the sleep gives network threads time to post.
		for (int i = 0; !condition.getAsBoolean(); i++) {
			assertTrue("timed out", i < 1000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Lists root and all its descendants depth-first, each parent before its children.
	 */
	private static List<View> views(View root) {
		List<View> all = new ArrayList<View>(asList(root));
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			all.addAll(views(((ViewGroup) root).getChildAt(i)));
		return all;
	}

	/**
	 * Includes empty TextViews too, so lists taken before and after a change line up.
	 */
	private static List<String> texts(Activity a) {
		List<String> texts = new ArrayList<String>();
		for (View v : views(a.getWindow().getDecorView()))
			if (v instanceof TextView)
				texts.add(((TextView) v).getText().toString());
		return texts;
	}

	private static String text(anywheresoftware.b4a.objects.LabelWrapper label) {
		return label.getObject().getText().toString();
	}

	/**
	 * Reads main's eight figure labels in the same order that figures(String...) builds its
	 * expected texts.
	 */
	private static List<String> figures(main m) {
		return asList(text(m._ninemoney), text(m._ninemodern), text(m._nineinternet), text(m._twomoney),
				text(m._twomodern), text(m._twointernet), text(m._twelve), text(m._fourty));
	}

	/**
	 * The first six expected texts are a heading and a figure on two lines; the last two prefix a
	 * time. So figures("11", ..., "88") starts with "Money\n11" and ends with "04:30 PM: 88".
	 */
	private static List<String> figures(String... values) {
		return asList("Money\n" + values[0], "Modern\n" + values[1], "Internet\n" + values[2], "Money\n" + values[3],
				"Modern\n" + values[4], "Internet\n" + values[5], "12:00 PM: " + values[6], "04:30 PM: " + values[7]);
	}

	/**
	 * What main shows while no figure is known.
	 */
	private static final List<String> NO_FIGURES = figures("??", "??", "??", "??", "??", "??", "??", "??");

	/**
	 * Formats the current date in the default time zone; "MM/dd/yyyy" gives the form the DATE OF
	 * TABLE label uses.
	 */
	private static String today(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	/**
	 * Counts log lines whose message equals the text exactly.
	 */
	private static long logged(String message) {
		return ShadowLog.getLogs().stream().filter(l -> l.msg.equals(message)).count();
	}

	/**
	 * Returns the first TextView under main's layout whose text starts with the prefix, such as
	 * the 3D button or the gift label.
	 */
	private static View labelStarting(main m, String start) {
		for (View v : views(m.layout))
			if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start))
				return v;
		throw new AssertionError("no label " + start);
	}

	@Test
	public void startShowsTheWholeScreen() {
		synchronized (server) { // no answer comes meanwhile
			main m = start();
			// With no answer yet, only fixed texts and placeholders show, plus today's date.
			assertTrue(texts(m).containsAll(asList("Ko Money 2D", "3D", "Set: ...", "Val: ...", "??", "Search by date",
					"DATE OF TABLE: " + today("MM/dd/yyyy"))));
			assertEquals(NO_FIGURES, figures(m));
			assertNotNull(((BitmapDrawable) m.layout.getBackground()).getBitmap());
		}
	}

	@Test
	public void clockTicksEverySecond() {
		synchronized (server) {
			main m = start();
			for (int second = 0; second < 2; second++) {
				// Clearing the label first shows that the next tick rewrites it.
				m._clock.setText("");
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				// A 12-hour time with a comma and two spaces, e.g. "TIME: 03:07 , 09  PM".
				assertTrue(text(m._clock), text(m._clock).matches("TIME: (0\\d|1[0-2]):[0-5]\\d , [0-5]\\d  [AP]M"));
			}
		}
	}

	@Test
	public void adsSetUpAddsBannerAndGiftThenFetchesLiveFigure() {
		main m = start();
		// The live set figure follows the ads answer, so seeing it means the ad setup has run.
		waitFor(() -> texts(m).contains("SET: 1,200.50"));
		assertEquals(asList("unit-b", "unit-i"), asList(main._banner, main._inter));
		// The banner sits 3 dip below the data panel, and the gift label 4 dip below the banner.
		assertEquals(m._datapanel.getTop() + m._datapanel.getHeight() + Common.DipToCurrent(3), m._bannerad.getTop());
		assertEquals(m._bannerad.getTop() + m._bannerad.getHeight() + Common.DipToCurrent(4), labelStarting(m, "\ud83c\udf81").getTop());
		assertTrue(m._interad.getReady());
		m._sett.setText("");
		controller.pause().resume(); // sets the ads up again: no second banner or gift label
		waitFor(() -> texts(m).contains("SET: 1,200.50"));
		// One view of exact class View and one gift-prefixed text remain, so the second setup
		// added neither again.
		assertEquals(asList(1L, 1L), asList(views(m.layout).stream().filter(v -> v.getClass() == View.class).count(),
				texts(m).stream().filter(t -> t.startsWith("\ud83c\udf81")).count()));
	}

	@Test
	public void failingAdsAreLoadedAgainAtMostThreeTimes() {
		// Every ad load fails while this static is set; finally clears it so later tests get ads.
		AdViewWrapper.failure = "no fill";
		try {
			main m = start();
			// The live figure shows once main is past the ads stage.
			waitFor(() -> text(m._num).equals("05"));
			// Four failures each: one first load plus three retries, then none.
			assertEquals(asList(4L, 4L), asList(logged("banner failed in main"), logged("Interfailed in main")));
			assertFalse(m._interad.getReady());
		} finally {
			AdViewWrapper.failure = null;
		}
	}

	@Test
	public void failedAdsQueryClosesMain() throws Exception {
		// Without the ads table the first query fails, so main shows a toast and finishes.
		server.run("DROP TABLE ads");
		main m = start();
		waitFor(m::isFinishing);
		assertEquals("connection too weak !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void liveFigureShowsAndRefreshes() throws Exception {
		main m = start();
		waitFor(() -> text(m._num).equals("05"));
		assertEquals(asList("SET: 1,200.50", "VAL: 30,100.25"), asList(text(m._sett), text(m._val)));
		// The column name starts with a digit, so it is quoted; main's refresh picks up the change
		// without a restart.
		server.run("UPDATE live SET \"2D\" = '42'");
		waitFor(() -> text(m._num).equals("42"));
	}

	@Test
	public void tableFillsEightFiguresInOrderAndEmptyAnswerShowsQuestionMarks() throws Exception {
		main m = start();
		waitFor(() -> figures(m).equals(figures("11", "22", "33", "44", "55", "66", "77", "88")));
		// Fewer than eight figures leave the rest as ??, and an empty table leaves all eight as
		// ??.
		server.run("UPDATE twoD SET data = '11\\r\\n22\\r\\n33'"); // a partly filled day
		waitFor(() -> figures(m).equals(figures("11", "22", "33", "??", "??", "??", "??", "??")));
		server.run("DELETE FROM twoD");
		waitFor(() -> figures(m).equals(NO_FIGURES));
	}

	@Test
	public void jobAnsweredAfterPauseNoLongerReachesMain() {
		main m;
		// Pausing while holding the lock means the ads answer can only arrive while main is
		// paused.
		synchronized (server) {
			m = start();
			controller.pause();
		}
		// The first job in _joblist is the ads query. _completejob sets its _success even during
		// the pause.
		httpjob ads = (httpjob) main._joblist.Get(0);
		waitFor(() -> ads._success);
		// After resume, the held JobDone is handled once: the live figure follows and only one
		// banner exists.
		controller.resume();
		waitFor(() -> texts(m).contains("SET: 1,200.50"));
		assertEquals(1, views(m.layout).stream().filter(v -> v.getClass() == View.class).count());
	}

	@Test
	public void searchByDateLoadsThePickedDatesTable() {
		main m = start();
		List<String> todays = figures("11", "22", "33", "44", "55", "66", "77", "88");
		waitFor(() -> figures(m).equals(todays));
		// Posted before the click, so it runs while the click's date dialog waits; performClick
		// returns only after the dialog is cancelled.
		BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().cancel());
		m._search.getObject().performClick();
		// Cancelling leaves both the date label and the figures as they were.
		assertEquals("DATE OF TABLE: " + today("MM/dd/yyyy"), text(m._tabledate));
		assertEquals(todays, figures(m));
		BA.handler.post(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			for (View v : views(dialog.getWindow().getDecorView()))
				if (v instanceof DatePicker)
					((DatePicker) v).updateDate(2025, 2, 7);
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		m._search.getObject().performClick();
		assertEquals("DATE OF TABLE: 03/07/2025", text(m._tabledate));
		waitFor(() -> figures(m).equals(figures("31", "32", "33", "34", "35", "36", "37", "38")));
		// The pause runs inside the dialog's wait, and the label keeps the previous date.
		BA.handler.post(() -> controller.pause());
		m._search.getObject().performClick(); // pausing main closes the dialog
		assertEquals("DATE OF TABLE: 03/07/2025", text(m._tabledate));
	}

	/**
	 * Taps the view and checks that main finished and which screen it started. It then builds that
	 * screen from the recorded intent and waits for its title. Finally it presses back and checks
	 * that the screen finished and started main.
	 */
	private <T extends Activity> void opensAndGoesBack(View tapped, Class<T> screen, String title) {
		tapped.performClick();
		assertTrue(controller.get().isFinishing());
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// Building from the captured intent runs the screen's real lifecycle, including its 5 ms
		// layout poll, which waitFor drives.
		T opened = Robolectric.buildActivity(screen, started).setup().get();
		waitFor(() -> texts(opened).contains(title));
		opened.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(opened.isFinishing());
		assertEquals(main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void threeDButtonOpensThreedWhoseBackKeyOpensMain() {
		opensAndGoesBack(labelStarting(start(), "3D"), threed.class, "3D");
	}

	@Test
	public void giftLabelOpensTdpresendWhoseBackKeyReturns() {
		main m = start();
		// The gift label is tapped only once the interstitial is ready.
		waitFor(() -> m._interad.getReady());
		opensAndGoesBack(labelStarting(m, "\ud83c\udf81"), tdpresend.class, "Gift");
		// Main must have stored its own class as the screen's return target.
		assertSame(main.class, tdpresend._returnmodule);
	}

	@Test
	public void backKeyShowsReadyInterstitialAndClosesMain() {
		main m = start();
		waitFor(() -> m._interad.getReady());
		// Back with a ready interstitial shows it, which uses it up, and main then finishes.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(m::isFinishing);
		assertFalse(m._interad.getReady());
	}

	@Test
	public void otherActivityCallbacksDoNothingVisible() {
		synchronized (server) {
			main m = start();
			List<String> before = texts(m);
			// Each other callback main overrides gets plain arguments; none may change a text or
			// finish main, and no options menu is offered.
			m.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
			m.onWindowFocusChanged(false);
			assertFalse(m.onCreateOptionsMenu(new RoboMenu(m)));
			m.onActivityResult(1, Activity.RESULT_OK, null);
			m.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {0});
			// Runs whatever those calls posted before the texts are compared.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(before, texts(m));
			assertFalse(m.isFinishing());
		}
	}
}
