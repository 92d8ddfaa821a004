// Stand-in for Google Mobile Ads (AdMob; an ad service, not rebuilt here): only the members
// SettingScreen calls. There is no ad server, so no ad ever loads.
// loadAd answers with onAdFailedToLoad, posted to the main thread after the caller returns, so a
// listener set after loadAd is still called; it is never loaded and show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onAdFailedToLoad(2); // network error: no ad server
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
