/*
 * Sends boot-completed through the application so the registered OnBoot receiver runs. It checks
 * that Sentry is started only while the power preference is on, and that other actions start
 * nothing.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBootTest {
	private final Application context = RuntimeEnvironment.getApplication();

	private Intent boot() {
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Delivery of the broadcast is queued; idling the main looper runs the receiver before the
		// service queue is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(context).getNextStartedService();
	}

	@Test
	public void bootStartsSentryWhilePowerIsOn() {
		assertEquals(Sentry.class.getName(), boot().getComponent().getClassName());
	}

	@Test
	public void bootLeavesSentryOffWhenPowerIsOffAndOtherActionsAreIgnored() {
		// Calls the receiver directly with another action; no service may start.
		new OnBoot().onReceive(context, new Intent(Intent.ACTION_TIME_CHANGED));
		assertNull(shadowOf(context).getNextStartedService());
		// commit writes at once, so the boot that follows sees power off.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("power", false).commit();
		assertNull(boot());
	}
}
