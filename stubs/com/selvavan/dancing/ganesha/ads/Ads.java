package com.selvavan.dancing.ganesha.ads;

import android.util.Log;

/**
 * Stand-in for the ad service, which is not rebuilt here: it logs each banner and interstitial
 * request and shows nothing.
 */
public class Ads {

	static final String TAG = "Ads";

	public void showBanner(boolean show) {
		Log.i(TAG, "banner " + show);
	}

	public void showInterstitial(boolean show) {
		Log.i(TAG, "interstitial " + show);
	}
}
