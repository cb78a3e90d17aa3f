/*
 * Launches MainActivity under Robolectric and checks that it shows the install-time dialog and
 * records exactly one opening in the default shared preferences, even across a recreate.
 */
package com.cynovia.passwordgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cynovia.common.CheckDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Five hours is past the four-hour age CheckDisplay needs before it counts an opening, so the
	 * count can reach 1.
	 */
	private void installedFiveHoursAgo() {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(packageName)
				.firstInstallTime = System.currentTimeMillis() - 5 * 60 * 60 * 1000;
	}

	@Test
	public void launchShowsInstallTimeAndCountsOpening() {
		installedFiveHoursAgo();

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
		EditText field = (EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
		// The field text must equal what strFirstInstallTime returns for the same activity, so the
		// dialog carries that string unchanged.
		assertEquals(CheckDisplay.strFirstInstallTime(activity), field.getText().toString());
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("OpenedCount", 0));
	}

	@Test
	public void recreateDoesNotCountAnotherOpening() {
		installedFiveHoursAgo();

		// recreate() hands a saved-state Bundle to the new instance, so onCreate skips
		// addOpenedCount while still showing the dialog, and the count stays 1.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();

		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("OpenedCount", 0));
	}
}
