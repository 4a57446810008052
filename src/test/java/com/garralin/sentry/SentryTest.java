/*
 * Checks how Sentry schedules its alarm on create. The alarm must be an elapsed-realtime wakeup
 * that repeats at the period, with its first trigger on the next period boundary within the hour.
 * Destroying the service must cancel it.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SentryTest {
	private final Application context = RuntimeEnvironment.getApplication();
	private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

	/** Milliseconds from the clock's reading to the next boundary of the period within the hour. */
	private static long toBoundary(Calendar now, int minutes) {
		// Seconds elapsed in the current period; for example, at 14:37:20 with 15 minutes, (37*60
		// + 20) % 900 = 440.
		int seconds = (now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)) % (minutes * 60);
		// That example gives (900 - 440) * 1000 = 460000 ms. Any other period, such as 7, is
		// expected to fire at once, with a delay of 0.
		return minutes == 15 || minutes == 30 || minutes == 60 ? (minutes * 60 - seconds) * 1000L : 0;
	}

	@Test
	public void setsTheRepeatingAlarmOnThePeriodsBoundaryAndCancelsItWhenDestroyed() {
		// 7 is not one of the aligned periods, so it covers the start-at-once case.
		for (int minutes : new int[] {15, 30, 60, 7}) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString("period", "" + minutes).commit();
			// The clock is read both before and after create because a boundary may pass in
			// between; either reading's delay is accepted.
			Calendar before = Calendar.getInstance();
			ServiceController<Sentry> sentry = Robolectric.buildService(Sentry.class).create();
			Calendar after = Calendar.getInstance();
			ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
			assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
			assertEquals(minutes * 60000L, alarm.getIntervalMs());
			long delay = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
			assertTrue(minutes + " min: " + delay, delay == toBoundary(before, minutes) || delay == toBoundary(after, minutes));
			sentry.destroy();
			// Destroy must leave no alarm, so the next pass peeks only its own alarm.
			assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
		}
	}
}
