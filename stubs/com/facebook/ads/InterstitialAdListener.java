// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
// members SettingScreen calls. There is no ad server, so no ad ever loads.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
