/*
 * Keeps Robolectric's main looper, which only advances when told, in step with the wall clock.
 * Delayed posts fire on their real schedule, and answers from background HTTP threads get handled.
 * Afterwards it walks the window's view tree depth-first.
 */
package com.alnotor.newapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The host of the README's start command (not part of the plain test run): launches main under
 * Robolectric, runs its looper and timers in real time for -Dseconds (10 by default), then prints
 * each text on its screen and the last toast. -Dsite points main at a results server.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws InterruptedException {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// The seconds property is read as a long, so -Dseconds=3 gives a 3000 ms run.
		long last = System.currentTimeMillis(), end = last + 1000 * Long.getLong("seconds", 10);
		while (last < end) {
			Thread.sleep(10);
			long now = System.currentTimeMillis();
			// Advances the looper by exactly the elapsed wall time; the 10 ms sleep lets network
			// threads run in between.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
			last = now;
		}
		print(activity.getWindow().getDecorView());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(View view) {
		// Only non-empty TextViews print, with line breaks turned to spaces, so a label
		// "Money\n11" prints as "Money 11".
		if (view instanceof TextView && ((TextView) view).length() > 0)
			System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
