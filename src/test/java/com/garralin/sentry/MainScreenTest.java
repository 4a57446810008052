/*
 * Works MainScreen's preferences through their click handlers and dialogs. It then checks the
 * Sentry start and stop requests Robolectric records, and the values saved in settings. The first
 * click on power stops Sentry, which shows power starts on for a fresh screen.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private final Application context = RuntimeEnvironment.getApplication();
	private final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();

	private Preference click(String key) {
		Preference preference = screen.findPreference(key);
		// Runs the preference's own click handling: a toggle flips, an edit-text preference opens
		// its dialog.
		preference.performClick(screen.getPreferenceScreen());
		return preference;
	}

	/** Types the value into the preference's dialog and presses OK, as the user does. */
	private Preference enter(String key, String value) {
		EditTextPreference preference = (EditTextPreference) click(key);
		preference.getEditText().setText(value);
		((AlertDialog) preference.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return preference;
	}

	private static String sentry(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void powerStopsAndStartsSentry() {
		click("power");
		assertEquals(Sentry.class.getName(), sentry(shadowOf(context).getNextStoppedService()));
		// Turning power off must stop Sentry without also starting it.
		assertNull(shadowOf(context).getNextStartedService());
		click("power");
		// Stopped and started requests are kept in separate queues, so the second click is read
		// from the started queue.
		assertEquals(Sentry.class.getName(), sentry(shadowOf(context).getNextStartedService()));
	}

	@Test
	public void periodChangeRestartsSentryOnlyWhilePowerIsOn() {
		enter("period", "30");
		assertEquals(Sentry.class.getName(), sentry(shadowOf(context).getNextStoppedService()));
		// While power is on, a period change restarts Sentry: one stop, then one start.
		assertEquals(Sentry.class.getName(), sentry(shadowOf(context).getNextStartedService()));
		// 30 minutes is stored as 30 * 60000 = 1800000 ms.
		assertEquals(1800000, MainScreen.getPeriod(context));
		click("power");
		// Drains the stop caused by switching power off, so the null checks below see only what
		// the period change did.
		shadowOf(context).getNextStoppedService();
		enter("period", "15");
		assertNull(shadowOf(context).getNextStoppedService());
		assertNull(shadowOf(context).getNextStartedService());
		// An empty entry falls back to 3600000 ms, that is 60 minutes.
		enter("period", "");
		assertEquals(3600000, MainScreen.getPeriod(context));
	}

	@Test
	public void typeOfControlAndSignalShowAndStoreTheirValue() {
		// The summary mirrors the entered text, and the number is stored as an int.
		assertEquals("2", enter("typeOfControl", "2").getSummary().toString());
		assertEquals(2, SaveSettings.getSetType(context));
		assertEquals("3", enter("typeOfSignal", "3").getSummary().toString());
		assertEquals(3, SaveSettings.getSigType(context));
	}
}
