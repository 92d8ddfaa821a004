// Stand-in for Google Mobile Ads (AdMob; an ad service, not rebuilt here): only the members
// SettingScreen calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

public enum AdSize {
	SMART_BANNER
}
