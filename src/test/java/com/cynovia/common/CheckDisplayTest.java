/*
 * Robolectric tests that pin down CheckDisplay's behaviour through its static methods. A fake
 * install time set on the shadow package manager drives the hour-based checks. The opening counter
 * is read straight from the default shared preferences. Dialogs are inspected through
 * ShadowAlertDialog. Every test uses the application context, so CheckDisplay and the assertions
 * share one preferences store.
 */
package com.cynovia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckDisplayTest {

	private static final long MINUTE = 60 * 1000;
	private static final long HOUR = 60 * MINUTE;

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Backdates firstInstallTime on the package manager's shadow, so CheckDisplay sees the app as
	 * installed that many milliseconds before now.
	 */
	private void installedAgo(long millis) {
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.firstInstallTime = System.currentTimeMillis() - millis;
	}

	/**
	 * Reads the counter under the key CheckDisplay stores it in, defaulting to 0 when nothing has
	 * been written.
	 */
	private int openedCount() {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("OpenedCount", 0);
	}

	@Test
	public void openedCountGrowsToThreeOnceFourHoursOld() {
		// At 3h59m the install is under four hours old, so the opening is not counted. From 4h on,
		// the count climbs to 3 after three calls, and a fourth call leaves it at 3.
		installedAgo(3 * HOUR + 59 * MINUTE);
		CheckDisplay.addOpenedCount(context);
		assertEquals(0, openedCount());

		installedAgo(4 * HOUR);
		CheckDisplay.addOpenedCount(context);
		CheckDisplay.addOpenedCount(context);
		assertFalse(CheckDisplay.booleanOpenedCount(context));
		CheckDisplay.addOpenedCount(context);
		assertTrue(CheckDisplay.booleanOpenedCount(context));
		CheckDisplay.addOpenedCount(context);
		assertEquals(3, openedCount());
	}

	@Test
	public void installAgeCountsFullHours() {
		// 3h59m truncates to 3 full hours, below the threshold. 4h1m gives 4 hours and a text with
		// hours and minutes.
		installedAgo(3 * HOUR + 59 * MINUTE);
		assertEquals(3, CheckDisplay.longHours(context));
		assertFalse(CheckDisplay.booleanTimeInterval(context));

		installedAgo(4 * HOUR + MINUTE);
		assertEquals(4, CheckDisplay.longHours(context));
		assertTrue(CheckDisplay.booleanTimeInterval(context));
		assertEquals("4小时1分钟", CheckDisplay.getTimeInterval(context));
	}

	@Test
	public void periodToStringDropsSeconds() {
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, that is one day, hour, minute and
		// second. The second is dropped, and 59999 ms, under a minute, gives an empty string.
		assertEquals("1天1小时1分钟", CheckDisplay.periodToString(90061000L));
		assertEquals("", CheckDisplay.periodToString(59999L));
	}

	@Test
	public void adsShowToday() {
		assertTrue(CheckDisplay.booleanDisplayAD(context));
	}

	@Test
	public void fuckaaWritesPreference() {
		CheckDisplay.fuckaa(context);
		assertEquals("value", PreferenceManager.getDefaultSharedPreferences(context).getString("key", null));
	}

	@Test
	public void checkPrintsManifestVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures stdout and restores it in finally, so a failing call does not leave later tests
		// printing into the buffer.
		System.setOut(new PrintStream(printed, true));
		try {
			CheckDisplay.check(context);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains(",versionCode=1,versionName=1.0"));
	}

	@Test
	public void msgShowOnlyClosesOnOk() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CheckDisplay.msgShow(activity, "some text");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
		EditText field = (EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
		assertEquals("some text", field.getText().toString());
		assertEquals("结束程序", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		// A back press followed by idling the main looper leaves the dialog showing, so only the
		// positive button dismisses it.
		dialog.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());

		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
