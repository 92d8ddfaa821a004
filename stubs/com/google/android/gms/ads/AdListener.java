// Stand-in for Google Mobile Ads (AdMob; an ad service, not rebuilt here): only the members
// SettingScreen calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
