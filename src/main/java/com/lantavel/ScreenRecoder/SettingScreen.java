/*
 * Shows the screen-recording settings and writes each choice straight into the app's default
 * SharedPreferences. onCreate sets the layout, starts an interstitial and a banner ad, then binds
 * views and attaches one listener per option. On/off options are ToggleButtons backed by a boolean
 * field that mirrors the stored value; each click flips the field and commits the new value.
 * Orientation, bitrate, resolution and frame rate each open a full-screen dialog whose RadioGroup
 * index maps to a fixed stored value. Ads come first from the com.facebook.ads library and fall
 * back to AdMob when that library reports an error.
 */
package com.lantavel.ScreenRecoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.lantavel.ScreenRecording.R;
import com.lantavel.screenrecordingMain.AddOptimization;

public class SettingScreen extends Activity {
	/**
	 * Labels bound in FindViewById; they are only given the shared typeface and are never read
	 * afterwards.
	 */
	TextView stopRecoding, audio, touch, resolution1, bitrate1, oriantation1,
			frameate, mainTitle, hideVideo, CoutDown;

	// //// SET MEDIA FRAME RATE,REOLUION SIZE. DEFULT SETTING //////////////
	SharedPreferences prefs;
	/**
	 * In-memory copies of the "audio", "tuchonoff", "hideOnOff" and "countDown" preferences. Each
	 * click handler picks the new value from the field, not from the ToggleButton, so the field
	 * must stay equal to the stored value or a click would write the same value again.
	 */
	boolean AudioOnOff, TUCHONOFF, HIDE, COUNTDOWN;
	ToggleButton Audio, tuchOnOff, hideOnOff, onoffCountDown;
	/**
	 * One editor, created in onCreate, is reused by every listener; each change is followed by
	 * commit, which writes synchronously before the handler returns.
	 */
	SharedPreferences.Editor edit;
	/**
	 * pos holds the radio index of the latest selection and is shared by all four radio dialogs;
	 * it is overwritten on every change and read only within that same listener call.
	 */
	int pos,pos1;

	/**
	 * Rows that open the stop-option, bitrate, resolution, orientation and frame-rate dialogs when
	 * tapped.
	 */
	LinearLayout stopoption, bitrate, resolution, oriantation, frameRate;
	/**
	 * Mirrors for the three toggles in the stop-option dialog; they are reloaded from preferences
	 * each time that dialog opens.
	 */
	boolean NOTIFICATION, SHAKE, ON_OFF;

	/*
	 * //*********FACEBOOK**********
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Each call builds a new ad into the field, replacing the previous one. The ad is shown
	 * as soon as it loads, and a load error falls through to AdMob. This runs from onCreate and
	 * again on the bitrate and resolution clicks.
	 */
	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(SettingScreen.this,
				AddOptimization.FB_Intertitial_KEY);
		// // Set the listener
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Every failed load here starts one AdMob interstitial request as a replacement.
				Log.e("FB", "Add Error");
				// fall back to AdMob
				displayAdMobInAd();

			}

			@Override
			public void onAdLoaded(Ad ad) {
				((InterstitialAd) ad).show();
				Log.e("FB", "Add Loaded");
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});
		// Loading is asynchronous; the ad is shown later from onAdLoaded, not here.
		interstitialAd.loadAd();

	}

	/*
	 * //*********ADMOB**********
	 */
	private com.google.android.gms.ads.InterstitialAd interstitial;

	/**
	 * Builds a fresh AdMob interstitial, requests an ad with the test device added, and shows it
	 * from onAdLoaded through displayInterstitial. It is called from the com.facebook.ads
	 * interstitial's error callback as the fallback path.
	 */
	public void displayAdMobInAd() {

		// Creating the ad and setting its unit id are wrapped, so failures there are printed
		// rather than thrown to the caller.
		try {
			// prepare the Interstitial Ad
			interstitial = new com.google.android.gms.ads.InterstitialAd(SettingScreen.this);
			// Insert the Ad Unit ID

			interstitial.setAdUnitId(AddOptimization.AM_INTERTITIAL);
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()

				// Add a test device to show Test Ads
				.addTestDevice(AddOptimization.TestDeviceID).build();

		// Load ads into Interstitial Ads
		interstitial.loadAd(adRequest);

		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.e("AM", "Add Error");
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.e("AM", "Add Loaded");
				// Showing from here makes the ad appear as soon as loading completes, with no
				// separate trigger.
				displayInterstitial();

			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}
		});
	}

	/**
	 * Shows the AdMob interstitial only when it has finished loading; otherwise it does nothing.
	 * Any exception thrown here, including one from a null field, is swallowed.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		try	{if (interstitial.isLoaded()) {
			interstitial.show();
		}}
		catch (Exception e) {
		}
		
	}

	/**
	 * Adds a com.facebook.ads banner to adViewContainer once it loads. When that placement reports
	 * an error, it builds an AdMob SMART_BANNER instead and puts it in the same container.
	 * Exceptions during setup are swallowed, so the screen still opens without a banner.
	 */
	private void BannerAdd() {

try{		final RelativeLayout RL_BannerAd = findViewById(R.id.adViewContainer);
		final AdView adView = new AdView(SettingScreen.this,
				AddOptimization.FB_Bannr_KEY, AdSize.BANNER_HEIGHT_50);

		// Set the listener
		adView.setAdListener(new com.facebook.ads.AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback: fall back to an AdMob banner
				if (ad.getPlacementId().equals(
						AddOptimization.FB_Bannr_KEY)) {
					// This runs only when the failing placement is this banner's key.
					try {

						final com.google.android.gms.ads.AdView bannerAdView = new com.google.android.gms.ads.AdView(SettingScreen.this);

						bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);

						bannerAdView
								.setAdUnitId(AddOptimization.AM_BANNER_ON_HOME);

						AdRequest adRequestBuilder = new AdRequest.Builder()

								.addTestDevice(AddOptimization.TestDeviceID)
								.build();

						// Start loading the ad
						bannerAdView.loadAd(adRequestBuilder);

						bannerAdView.setAdListener(new AdListener() {

							@Override
							public void onAdLoaded() {
								super.onAdLoaded();
								try {
									// Clearing the container first keeps it to a single banner if
									// anything was added earlier.
									RL_BannerAd.removeAllViews();

									RL_BannerAd.addView(bannerAdView);

								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						});

					} catch (Exception e) {
					}
				}

			}

			@Override
			public void onAdLoaded(Ad ad) {

				// The banner joins the layout only after it has loaded, so the container stays
				// empty when loading fails.
				RL_BannerAd.addView(adView);

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});

		adView.loadAd();}
catch (Exception e) {
}

	}

	/**
	 * Must run after setContentView, because every lookup reads the inflated layout. The font is
	 * loaded from assets once and then applied to all ten labels.
	 */
	public void FindViewById() {
		stopRecoding = findViewById(R.id.stopRecoding);
		audio = findViewById(R.id.audio);
		touch = findViewById(R.id.touch);
		resolution1 = findViewById(R.id.resolution1);
		bitrate1 = findViewById(R.id.bitrate1);
		oriantation1 = findViewById(R.id.oriantation1);
		frameate = findViewById(R.id.frameate);
		hideVideo = findViewById(R.id.hideVideo);
		CoutDown = findViewById(R.id.CoutDown);
		mainTitle = findViewById(R.id.mainTitle);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/AvenirLTStd-Medium.otf");

		stopRecoding.setTypeface(tf);
		audio.setTypeface(tf);
		touch.setTypeface(tf);
		resolution1.setTypeface(tf);
		bitrate1.setTypeface(tf);
		oriantation1.setTypeface(tf);
		frameate.setTypeface(tf);
		hideVideo.setTypeface(tf);
		CoutDown.setTypeface(tf);
		mainTitle.setTypeface(tf);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before BannerAdd and the findViewById calls below, since they all
		// read views from it.
		setContentView(R.layout.activity_setting_screen);
		// Registers the test device with the ads library before the first interstitial request is
		// made.
		AdSettings.addTestDevice(AddOptimization.TestDeviceFB);
		loadInterstitialAd();
		BannerAdd();
		// Preferences and the editor are created before any listener is attached, because every
		// handler below writes through edit.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		edit = prefs.edit();

		FindViewById();

		stopoption = findViewById(R.id.stopoption);
		bitrate = findViewById(R.id.bitrate);
		resolution = findViewById(R.id.resolution);
		oriantation = findViewById(R.id.oriantation);
		tuchOnOff = findViewById(R.id.tuchOnOff);
		hideOnOff = findViewById(R.id.hideOnOff);

		Audio = findViewById(R.id.Audio);
		onoffCountDown = findViewById(R.id.onoffCountDown);

		frameRate = findViewById(R.id.framerate);

		// back key
		ImageView back = findViewById(R.id.back);
		// The back arrow only closes the activity; nothing needs saving, since each setting is
		// committed the moment it changes.
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				finish();

			}
		});

		// //// AFTER STOP APTION ////////////////
		stopoption.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The dialog is rebuilt on every tap, so its toggles always start from the stored
				// values rather than from an earlier dialog.
				final Dialog dialog = new Dialog(SettingScreen.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = li.inflate(R.layout.media_open_dialog, null);

				ToggleButton notification = v
						.findViewById(R.id.notification);
				ToggleButton shake = v.findViewById(R.id.shake);
				ToggleButton onOff = v.findViewById(R.id.onOff);
				// Defaults used when nothing is stored yet: notification on, shake off, onoff off.
				NOTIFICATION = prefs.getBoolean("notification", true);
				notification.setChecked(NOTIFICATION);
				SHAKE = prefs.getBoolean("shake", false);
				shake.setChecked(SHAKE);
				ON_OFF = prefs.getBoolean("onoff", false);
				onOff.setChecked(ON_OFF);

				notification.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The stored value is flipped from the mirror. For example, NOTIFICATION
						// true writes false and sets the mirror false, so the next tap writes true
						// again.
						if (NOTIFICATION) {
							edit.putBoolean("notification", false);
							edit.commit();
							NOTIFICATION = false;
						} else {
							edit.putBoolean("notification", true);
							edit.commit();
							NOTIFICATION = true;
						}

					}
				});

				shake.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if (SHAKE) {
							edit.putBoolean("shake", false);
							edit.commit();

							SHAKE = false;
						} else {
							edit.putBoolean("shake", true);
							edit.commit();
							SHAKE = true;
						}
					}

				});

				onOff.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if (ON_OFF) {
							edit.putBoolean("onoff", false);
							edit.commit();

							ON_OFF = false;
						} else {
							edit.putBoolean("onoff", true);
							edit.commit();
							ON_OFF = true;
						}
					}

				});

				dialog.setContentView(v);
				dialog.show();
			}
		});

		// ///// GET THE AUDIO SETTING /////////////////
		AudioOnOff = prefs.getBoolean("audio", true);
		// "audio" defaults to true, so audio starts switched on when it has never been set.
		Audio.setChecked(AudioOnOff);
		Audio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Same flip pattern as the dialog toggles: the mirror decides the value written,
				// then the mirror is updated to match.
				if (AudioOnOff) {
					edit.putBoolean("audio", false);
					edit.commit();

					AudioOnOff = false;
				} else {
					edit.putBoolean("audio", true);
					edit.commit();
					AudioOnOff = true;
				}
			}

		});

		// //// Count Down On/Off

		COUNTDOWN = prefs.getBoolean("countDown", true);
		onoffCountDown.setChecked(COUNTDOWN);
		onoffCountDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Switching off commits at once. Switching on only opens the count-down dialog,
				// and "countDown" becomes true only after a number is confirmed there. Cancelling
				// leaves both the preference and COUNTDOWN false, and the toggle shows off again.
				if (COUNTDOWN) {
					edit.putBoolean("countDown", false);
					edit.commit();

					COUNTDOWN = false;
				} else {

					final Dialog dialog = new Dialog(SettingScreen.this,
							android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
					LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View v = li.inflate(R.layout.count_down, null);

					TextView cancel = v
							.findViewById(R.id.textView3);
					TextView ok = v
							.findViewById(R.id.textView4);
					final EditText number = v
							.findViewById(R.id.editText1);

					ok.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							int counter;
							try {
								// parseInt rejects empty text and non-digit input, and that path
								// returns early. For example, entering 5 stores CountDownNumber 5
								// and sets countDown true in a single commit.
								counter = Integer.parseInt(number.getText()
										.toString());
							} catch (NumberFormatException e) {
								// no valid number entered, keep the dialog open
								return;
							}
							edit.putInt("CountDownNumber", counter);
							edit.putBoolean("countDown", true);
							edit.commit();
							COUNTDOWN = true;
							// Dismissing runs the dismiss listener below after COUNTDOWN is
							// already true, so the toggle ends up checked.
							dialog.dismiss();

						}
					});

					cancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							dialog.dismiss();
						}
					});

					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

						@Override
						public void onDismiss(DialogInterface arg0) {
							// Runs on OK, Cancel or any other dismissal, so the toggle always
							// matches COUNTDOWN once the dialog closes; after Cancel it returns to
							// off.
							onoffCountDown.setChecked(COUNTDOWN);
						}
					});

					dialog.setContentView(v);
					dialog.show();
				}
			}
		});

		// ///////////// HIDE VIDEO ON
		HIDE = prefs.getBoolean("hideOnOff", false);
		// "hideOnOff" defaults to false, so hiding starts switched off when it has never been set.
		hideOnOff.setChecked(HIDE);
		hideOnOff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (HIDE) {
					edit.putBoolean("hideOnOff", false);
					edit.commit();

					HIDE = false;
				} else {
					edit.putBoolean("hideOnOff", true);
					edit.commit();
					HIDE = true;
				}
			}

		});
		// ///// GET THE TUCHON OFF SETTING //////////////////
		TUCHONOFF = prefs.getBoolean("tuchonoff", true);
		// "tuchonoff" defaults to true, so it starts switched on when it has never been set.
		tuchOnOff.setChecked(TUCHONOFF);
		tuchOnOff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (TUCHONOFF) {
					edit.putBoolean("tuchonoff", false);
					edit.commit();

					TUCHONOFF = false;
				} else {
					edit.putBoolean("tuchonoff", true);
					edit.commit();
					TUCHONOFF = true;
				}
			}

		});

		// //// FOR ORIANTATION FILTER SETTING //////////////
		oriantation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				final Dialog dialog = new Dialog(SettingScreen.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View v = li.inflate(R.layout.no_of_tap, null);

				final RadioGroup radioGroup = v
						.findViewById(R.id.radioGroup1);

				final RadioButton first = v
						.findViewById(R.id.radio0);
				final RadioButton second = v
						.findViewById(R.id.radio1);

				dialog.setContentView(v);
				dialog.show();

				// "oriantation" true checks the first radio (index 0); false or unset checks the
				// second (index 1). This matches the switch below, where index 0 writes true and
				// index 1 writes false.
				if (prefs.getBoolean("oriantation", false)) {
					second.setChecked(false);
					first.setChecked(true);

				} else {
					second.setChecked(true);
					first.setChecked(false);

				}

				// The listener is attached after the initial setChecked calls, so opening the
				// dialog writes nothing; only a selection by the user commits.
				radioGroup
						.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(RadioGroup group,
									int checkedId) {

								// The index counts the group's children in layout order, so the
								// cases depend on the radios sitting in the group in that order.
								// Any other index shows the "No Item Math" toast and saves
								// nothing.
								pos = radioGroup.indexOfChild(v
										.findViewById(checkedId));

								switch (pos) {

								case 0:
									edit.putBoolean("oriantation", true);
									edit.commit();
									break;

								case 1:
									edit.putBoolean("oriantation", false);
									edit.commit();
									break;
								default:
									Toast.makeText(getBaseContext(),
											"No Item Math", Toast.LENGTH_SHORT)
											.show();
									break;

								}

							}
						});

				// Done and Cancel both only dismiss; the choice was already committed when the
				// radio changed, so Cancel does not undo it.
				v.findViewById(R.id.done).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});
				v.findViewById(R.id.cancel).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});

			}
		});

		// ////////// BITRATE//////
		bitrate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each time the bitrate dialog opens it also requests a new interstitial, which
				// shows over the dialog as soon as it loads.
				AdSettings.addTestDevice(AddOptimization.TestDeviceFB);
				loadInterstitialAd();
				final Dialog dialog = new Dialog(SettingScreen.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View v = li.inflate(R.layout.bitrate, null);

				final RadioGroup radioGroup = v
						.findViewById(R.id.radioGroup1);

				final RadioButton first = v
						.findViewById(R.id.first);
				final RadioButton second = v
						.findViewById(R.id.second);
				final RadioButton third = v
						.findViewById(R.id.third);
				final RadioButton four = v
						.findViewById(R.id.four);

				final RadioButton five = v
						.findViewById(R.id.five);
				final RadioButton six = v.findViewById(R.id.six);

				dialog.setContentView(v);
				dialog.show();

				// Checks the radio whose value equals the stored bitrate. The defaults 12 and 45
				// match no option, so with nothing stored no radio is checked. For example, a
				// stored 7168000 checks only the third radio.
				if (prefs.getInt("bitrate", 12) == 12288000) {
					first.setChecked(true);
				}
				if (prefs.getInt("bitrate", 12) == 8192000) {
					second.setChecked(true);
				}
				if (prefs.getInt("bitrate", 12) == 7168000) {
					third.setChecked(true);
				}
				if (prefs.getInt("bitrate", 12) == 5120000) {

					four.setChecked(true);
				}
				if (prefs.getInt("bitrate", 45) == 4096000) {

					five.setChecked(true);
				}
				if (prefs.getInt("bitrate", 45) == 1024000) {

					six.setChecked(true);
				}

				radioGroup
						.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(RadioGroup group,
									int checkedId) {

								// For example, tapping the fifth radio gives index 4, and 4096000
								// is committed under "bitrate".
								pos = radioGroup.indexOfChild(v
										.findViewById(checkedId));

								switch (pos) {

								case 0:
									edit.putInt("bitrate", 12288000);
									edit.commit();
									break;
								case 1:
									edit.putInt("bitrate", 8192000);
									edit.commit();
									break;
								case 2:
									edit.putInt("bitrate", 7168000);
									edit.commit();
									break;
								case 3:
									edit.putInt("bitrate", 5120000);
									edit.commit();
									break;
								case 4:
									edit.putInt("bitrate", 4096000);
									edit.commit();
									break;
								case 5:
									edit.putInt("bitrate", 1024000);
									edit.commit();
									break;

								default:
									Toast.makeText(getBaseContext(),
											"No Item Math", Toast.LENGTH_SHORT)
											.show();
									break;

								}

							}
						});

				v.findViewById(R.id.done).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});
				v.findViewById(R.id.cancel).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});

				dialog.setContentView(v);
				dialog.show();

			}
		});

		// //////////////////////// Resolution
		// ////////////////////////////////////////

		resolution.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// As with bitrate, opening the resolution dialog also requests a new interstitial.
				loadInterstitialAd();
				final Dialog dialog = new Dialog(SettingScreen.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View v = li.inflate(R.layout.resolution, null);

				final RadioGroup radioGroup = v
						.findViewById(R.id.radioGroup1);

				final RadioButton first = v
						.findViewById(R.id.first);
				final RadioButton second = v
						.findViewById(R.id.second);
				final RadioButton third = v
						.findViewById(R.id.third);
				final RadioButton four = v
						.findViewById(R.id.four);

				final RadioButton five = v
						.findViewById(R.id.five);
				

				dialog.setContentView(v);
				dialog.show();

				// Only resolutionX is compared, which is enough because each option writes a
				// distinct X. A stored X other than 320, 480, 600, 720 or 1080, or no value at
				// all, leaves every radio unchecked.
				if (prefs.getInt("resolutionX", 12) == 320) {
					first.setChecked(true);
				}
				if (prefs.getInt("resolutionX", 12) == 480) {
					second.setChecked(true);
				}
				if (prefs.getInt("resolutionX", 12) == 600) {
					third.setChecked(true);
				}
				if (prefs.getInt("resolutionX", 12) == 720) {

					four.setChecked(true);
				}
				if (prefs.getInt("resolutionX", 45) ==1080) {

					five.setChecked(true);
				}
				

				radioGroup
						.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(RadioGroup group,
									int checkedId) {

								pos = radioGroup.indexOfChild(v
										.findViewById(checkedId));

								switch (pos) {

								// Both X and Y are put before the single commit, so the pair is
								// always written together. For example, index 2 stores 600 by
								// 1020.
								case 0:
									edit.putInt("resolutionX", 320);
									edit.putInt("resolutionY", 480);
									edit.commit();
									break;
								case 1:
									edit.putInt("resolutionX", 480);
									edit.putInt("resolutionY", 800);
									edit.commit();
									break;
								case 2:
									edit.putInt("resolutionX", 600);
									edit.putInt("resolutionY", 1020);
									edit.commit();
									break;
								case 3:
									edit.putInt("resolutionX", 720);
									edit.putInt("resolutionY", 1280);
									edit.commit();
									break;
								case 4:
									edit.putInt("resolutionX", 1080);
									edit.putInt("resolutionY", 1920);
									edit.commit();
									break;
								

								default:
									Toast.makeText(getBaseContext(),
											"No Item Math", Toast.LENGTH_SHORT)
											.show();
									break;

								}

							}
						});

				v.findViewById(R.id.done).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});
				v.findViewById(R.id.cancel).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});

				dialog.setContentView(v);
				dialog.show();
			}
		});

		// FRAME RATE //

		frameRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final Dialog dialog = new Dialog(SettingScreen.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View v = li.inflate(R.layout.frame_rate, null);
				final RadioGroup radioGroup = v
						.findViewById(R.id.radioGroup1);
				final RadioButton first = v
						.findViewById(R.id.first);
				final RadioButton second = v
						.findViewById(R.id.second);
				final RadioButton third = v
						.findViewById(R.id.third);
				final RadioButton four = v
						.findViewById(R.id.four);
				final RadioButton five = v
						.findViewById(R.id.five);
				final RadioButton six = v.findViewById(R.id.six);
				dialog.setContentView(v);
				dialog.show();

				// Checks the radio whose value equals the stored frame rate. With no value stored,
				// the defaults 12 and 45 match no option, so the dialog opens with nothing
				// checked.
				if (prefs.getInt("framerate", 12) == 60) {
					first.setChecked(true);
				}
				if (prefs.getInt("framerate", 12) == 50) {
					second.setChecked(true);
				}
				if (prefs.getInt("framerate", 12) == 48) {
					third.setChecked(true);
				}
				if (prefs.getInt("framerate", 12) == 30) {

					four.setChecked(true);
				}
				if (prefs.getInt("framerate", 45) ==25) {

					five.setChecked(true);
				}
				if (prefs.getInt("framerate", 45) ==24) {
					six.setChecked(true);
				}

				radioGroup
						.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(RadioGroup group,
									int checkedId) {

								// For example, the fourth radio gives index 3, and 30 is committed
								// under "framerate".
								pos = radioGroup.indexOfChild(v
										.findViewById(checkedId));

								switch (pos) {

								case 0:
									edit.putInt("framerate", 60);
									edit.commit();
									break;
								case 1:
									edit.putInt("framerate", 50);
									edit.commit();
									break;
								case 2:
									edit.putInt("framerate", 48);
									edit.commit();
									break;
								case 3:
									edit.putInt("framerate", 30);
									edit.commit();
									break;
								case 4:
									edit.putInt("framerate", 25);
									edit.commit();
									break;
								case 5:
									edit.putInt("framerate", 24);
									edit.commit();
									break;

								default:
									Toast.makeText(getBaseContext(),
											"No Item Math", Toast.LENGTH_SHORT)
											.show();
									break;

								}

							}
						});

				// Done and Cancel only close the dialog; the selection was already saved when it
				// was made.
				v.findViewById(R.id.done).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});
				v.findViewById(R.id.cancel).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});

				dialog.setContentView(v);
				dialog.show();

			}
		});

	}

	/**
	 * Leaving by the back key needs no save step, because every change was committed when it was
	 * made.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

}
