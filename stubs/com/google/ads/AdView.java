package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the old ad service's banner view: it takes the request and shows no ad.
 */
public class AdView extends View {
	private final String adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "ad requested for " + adUnitId + "; this build shows no ads");
	}

	public void destroy() {
	}
}
