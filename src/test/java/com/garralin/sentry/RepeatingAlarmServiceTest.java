/*
 * Checks what happens when Sentry's repeating alarm fires. The current day's hour setting, weekday
 * or holiday, decides whether a notification with sound is posted and whether the vibrator runs.
 * The same setup gives opposite outcomes on Saturday and Sunday, so the expectations branch on the
 * real day. The alarm helper is also used by FileManagerTest.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RepeatingAlarmServiceTest {
	private final Application context = RuntimeEnvironment.getApplication();
	private final int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
	/**
	 * Read from the real clock once per test, so the assertions assume the alarm fires on the same
	 * day.
	 */
	private final boolean weekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY;

	/** Sets every hour of both day types, then lets Sentry's alarm go off once. */
	static Notification alarm(Context context, boolean weekdayMusic, boolean weekdayVibrate,
			boolean holidayMusic, boolean holidayVibrate) {
		// Every hour is set, so the outcome does not depend on the current hour.
		for (int hour = 0; hour < 24; hour++) {
			SaveSettings.putType(context, weekdayMusic, weekdayVibrate, "weekday", hour);
			SaveSettings.putType(context, holidayMusic, holidayVibrate, "holiday", hour);
		}
		// Creating the service schedules the alarm; firing the earliest scheduled one delivers
		// Sentry's pending intent.
		Robolectric.buildService(Sentry.class).create();
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();
		// Reads notification id 1, which is null when nothing was posted.
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	private long vibrated() {
		return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	@Test
	public void soundsOrVibratesByTheHoursSettingForTheDay() {
		// With "time" set to 700 the vibrator reports 700 ms, while the next test, which does not
		// set it, sees 500.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("time", "700").commit();
		Notification sound = alarm(context, true, false, false, true);
		if (weekend) {
			assertNull(sound);
			assertEquals(700, vibrated());
		} else {
			// With no file chosen, the sound is the packaged raw resource a.
			assertEquals("android.resource://com.garralin.sentry/raw/a", sound.sound.toString());
			assertEquals(0, vibrated());
		}
	}

	@Test
	public void bothOrNothingByTheHoursSettingForTheDay() {
		Notification sound = alarm(context, false, false, true, true);
		if (weekend) {
			assertEquals("android.resource://com.garralin.sentry/raw/a", sound.sound.toString());
			assertEquals(500, vibrated());
		} else {
			assertNull(sound);
			assertEquals(0, vibrated());
		}
	}
}
