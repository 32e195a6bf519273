// Stand-in for the ad service's banner and interstitial: no network and no ad is shown.
// A load raises <eventName>_ReceiveAd; only a test makes it fail (failure), at once with
// <eventName>_FailedToReceiveAd. The interstitial is ready once loaded, and Show reports it
// closed at once (<eventName>_AdClosed).
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	/** Set by a test: every load then fails with this reason. */
	public static String failure;
	private BA ba;
	private String eventName;

	@Override
	protected View createView(Context context) {
		return new View(context);
	}

	public void Initialize(BA ba, String eventName, String adUnitId) {
		Initialize(ba, eventName);
		this.ba = ba;
		this.eventName = eventName;
	}

	public void LoadAd() {
		load(ba, this, eventName);
	}

	/** Raises the failure at once while a test sets one, else the ad's arrival. */
	private static void load(BA ba, Object sender, String eventName) {
		if (failure != null)
			ba.raiseEvent(sender, eventName + "_failedtoreceivead", failure);
		else
			ba.raiseEventFromUI(sender, eventName + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd() {
			ready = failure == null;
			load(ba, this, eventName);
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
