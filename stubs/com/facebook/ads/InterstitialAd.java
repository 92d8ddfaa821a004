// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
// members SettingScreen calls. There is no ad server, so no ad ever loads.
// loadAd answers with onError, posted to the main thread after the caller returns; show shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public String getPlacementId() {
		return placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onError(this, new AdError());
			}
		});
	}

	/** Nothing ever loads, so nothing is shown. */
	public boolean show() {
		return false;
	}
}
