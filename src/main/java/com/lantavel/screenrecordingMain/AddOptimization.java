package com.lantavel.screenrecordingMain;

/**
 * The ad keys of the app. The Facebook ids and the test device hashes are the app maker's own and
 * are not in this project: put them here before a release.
 */
public class AddOptimization {
	// Facebook Audience Network placement ids
	public static final String FB_Intertitial_KEY = "FB_INTERSTITIAL_PLACEMENT_ID";
	public static final String FB_Bannr_KEY = "FB_BANNER_PLACEMENT_ID";
	// hashed id of the Facebook test device
	public static final String TestDeviceFB = "FB_TEST_DEVICE_HASH";

	// AdMob unit ids: Google's sample (test) units for an interstitial and a banner
	public static final String AM_INTERTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String AM_BANNER_ON_HOME = "ca-app-pub-3940256099942544/6300978111";
	// id of the AdMob test device
	public static final String TestDeviceID = "ADMOB_TEST_DEVICE_ID";
}
