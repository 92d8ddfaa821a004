/*
 * Robolectric tests that drive SettingScreen by clicking its views and the dialogs its rows open,
 * then check what lands in the default SharedPreferences and what the widgets show. Helpers open a
 * fully set-up activity, tap a row and pick up the dialog it opened, and read a compound button's
 * checked state. Several tests store a value before opening the screen so that it is read during
 * creation.
 */
package com.lantavel.ScreenRecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.lantavel.ScreenRecording.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * setup() takes the activity through create, start and resume, so the views and dialogs behave
	 * as on a visible screen.
	 */
	private static SettingScreen open() {
		return Robolectric.buildActivity(SettingScreen.class).setup().get();
	}

	/** Taps a row of the screen and returns the dialog it opened. */
	private static Dialog tapRow(SettingScreen screen, int row) {
		// ShadowDialog.getLatestDialog returns the most recently shown dialog, which is the one
		// this click opened.
		screen.findViewById(row).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static boolean checked(Dialog dialog, int id) {
		return ((CompoundButton) dialog.findViewById(id)).isChecked();
	}

	@Test
	public void launcherOpensWithTheStoredSwitches() {
		// Written with commit before the activity is built, so the screen sees it while it is
		// being created.
		prefs().edit().putBoolean("audio", false).commit();
		Context context = RuntimeEnvironment.getApplication();
		// Checks that the manifest's launcher entry points at SettingScreen before launching with
		// that intent.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SettingScreen.class.getName(), launch.getComponent().getClassName());
		SettingScreen screen = Robolectric.buildActivity(SettingScreen.class, launch).setup().get();
		assertFalse(((CompoundButton) screen.findViewById(R.id.Audio)).isChecked());
		// With nothing stored for these keys, touch and countdown are expected on and hide off.
		assertTrue(((CompoundButton) screen.findViewById(R.id.tuchOnOff)).isChecked());
		assertFalse(((CompoundButton) screen.findViewById(R.id.hideOnOff)).isChecked());
		assertTrue(((CompoundButton) screen.findViewById(R.id.onoffCountDown)).isChecked());
	}

	@Test
	public void stopOptionFlipsAndShowsWhatIsStored() {
		SettingScreen screen = open();
		Dialog dialog = tapRow(screen, R.id.stopoption);
		assertFalse(checked(dialog, R.id.shake));
		// Each click flips a stored flag: notification goes from its true default to false, and
		// onoff from false to true.
		dialog.findViewById(R.id.notification).performClick();
		dialog.findViewById(R.id.onOff).performClick();
		assertFalse(prefs().getBoolean("notification", true));
		assertTrue(prefs().getBoolean("onoff", false));

		// The row builds its dialog again, and the new dialog must reflect the stored values
		// rather than the defaults.
		dialog = tapRow(screen, R.id.stopoption);
		assertFalse(checked(dialog, R.id.notification));
		assertTrue(checked(dialog, R.id.onOff));
	}

	@Test
	public void switchesFlipAndStore() {
		SettingScreen screen = open();
		screen.findViewById(R.id.Audio).performClick();
		screen.findViewById(R.id.tuchOnOff).performClick();
		screen.findViewById(R.id.hideOnOff).performClick();
		assertFalse(prefs().getBoolean("audio", true));
		assertFalse(prefs().getBoolean("tuchonoff", true));
		assertTrue(prefs().getBoolean("hideOnOff", false));

		screen.findViewById(R.id.Audio).performClick();
		assertTrue(prefs().getBoolean("audio", false));
	}

	@Test
	public void countDownStoresOnlyAConfirmedNumber() {
		SettingScreen screen = open();
		// A click on the switch itself only turns countdown off.
		screen.findViewById(R.id.onoffCountDown).performClick();
		assertFalse(prefs().getBoolean("countDown", true));

		Dialog dialog = tapRow(screen, R.id.onoffCountDown);
		// With the field still empty, confirming keeps the dialog open and stores neither the
		// number nor the flag.
		dialog.findViewById(R.id.textView4).performClick();
		assertTrue(dialog.isShowing());
		assertFalse(prefs().contains("CountDownNumber"));
		assertFalse(prefs().getBoolean("countDown", true));

		((EditText) dialog.findViewById(R.id.editText1)).setText("5");
		dialog.findViewById(R.id.textView4).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(5, prefs().getInt("CountDownNumber", 0));
		assertTrue(prefs().getBoolean("countDown", false));
	}

	@Test
	public void cancelClosesAndStoresNothing() {
		prefs().edit().putBoolean("countDown", false).commit();
		SettingScreen screen = open();
		Dialog dialog = tapRow(screen, R.id.onoffCountDown);
		dialog.findViewById(R.id.textView3).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(prefs().getBoolean("countDown", false));
		// Idles the main looper so posted work runs before the switch state is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(((CompoundButton) screen.findViewById(R.id.onoffCountDown)).isChecked());
	}

	@Test
	public void orientationStoresLandscapeAndDefaultsToPortrait() {
		SettingScreen screen = open();
		Dialog dialog = tapRow(screen, R.id.oriantation);
		// Portrait (radio1) is checked when nothing is stored, and picking radio0 stores
		// oriantation as true.
		assertTrue(checked(dialog, R.id.radio1));
		dialog.findViewById(R.id.radio0).performClick();
		assertTrue(prefs().getBoolean("oriantation", false));
		dialog.findViewById(R.id.done).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bitrateStoresAndIsCheckedOnOpening() {
		SettingScreen screen = open();
		Dialog dialog = tapRow(screen, R.id.bitrate);
		dialog.findViewById(R.id.second).performClick();
		// The second bitrate option stores 8192000, and reopening the dialog must show that option
		// checked.
		assertEquals(8192000, prefs().getInt("bitrate", 0));
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());

		dialog = tapRow(screen, R.id.bitrate);
		assertTrue(checked(dialog, R.id.second));
	}

	@Test
	public void resolutionStoresWidthAndHeight() {
		SettingScreen screen = open();
		Dialog dialog = tapRow(screen, R.id.resolution);
		dialog.findViewById(R.id.four).performClick();
		// The fourth resolution option stores both dimensions: 720 wide and 1280 high.
		assertEquals(720, prefs().getInt("resolutionX", 0));
		assertEquals(1280, prefs().getInt("resolutionY", 0));
	}

	@Test
	public void frameRateStores() {
		SettingScreen screen = open();
		Dialog dialog = tapRow(screen, R.id.framerate);
		dialog.findViewById(R.id.five).performClick();
		assertEquals(25, prefs().getInt("framerate", 0));
	}

	@Test
	public void facebookErrorsFallBackToAdMob() {
		SettingScreen screen = open();
		// Each ad view's loadAd posts its failure callback to the main looper, so idling runs both
		// error paths before the logs are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("FB", "Add Error"));
		assertTrue(logged("AM", "Add Error"));
		// no ad loaded, so the banner container shows nothing
		assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adViewContainer)).getChildCount());
	}

	/**
	 * True only if some ERROR-level entry under the tag has exactly this message. Entries at other
	 * levels or with other text are skipped.
	 */
	private static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.type == Log.ERROR && item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void backFinishes() {
		SettingScreen screen = open();
		screen.findViewById(R.id.back).performClick();
		// The back view is expected to call finish on the activity.
		assertTrue(screen.isFinishing());
	}
}
