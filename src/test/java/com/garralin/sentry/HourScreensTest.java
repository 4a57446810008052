/*
 * Checks that both hour screens load each hour's stored type into an audio box and a vibrate box,
 * and write the boxes back when paused. The type is read as audio counting 1 and vibrate counting
 * 2.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HourScreensTest {
	/** Hour h starts with type h % 4; the screen shows it, the audio boxes are flipped, and pausing stores them. */
	private static void loadsAndSavesEachHour(Class<? extends Activity> type, String day, String ids) {
		// hour % 4 cycles 0 to 3. Audio is set when that value is odd and vibrate when it is 2 or
		// 3; for example, hour 7 gives 3, both on.
		for (int hour = 0; hour < 24; hour++)
			SaveSettings.putType(RuntimeEnvironment.getApplication(), hour % 4 % 2 == 1, hour % 4 >= 2, day, hour);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
		Activity screen = controller.get();
		for (int hour = 0; hour < 24; hour++) {
			CheckBox audio = box(screen, ids + "a" + hour), vibrate = box(screen, ids + "v" + hour);
			// Rebuilds the type from the two boxes and expects it to equal hour % 4.
			assertEquals(day + hour, hour % 4, (audio.isChecked() ? 1 : 0) + (vibrate.isChecked() ? 2 : 0));
			audio.toggle();
		}
		// Pausing triggers the save. Toggling audio flipped the low bit, so hour 7 now expects 3 ^
		// 1 = 2.
		controller.pause();
		for (int hour = 0; hour < 24; hour++)
			assertEquals(day + hour, hour % 4 ^ 1, SaveSettings.getType(screen, day, hour));
	}

	private static CheckBox box(Activity screen, String id) {
		// Box ids are looked up by name, for example "wa5" for weekday audio at hour 5.
		return (CheckBox) screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
	}

	@Test
	public void weekdayScreenLoadsAndSavesEachHour() {
		loadsAndSavesEachHour(WeekdayScreen.class, "weekday", "w");
	}

	@Test
	public void holidayScreenLoadsAndSavesEachHour() {
		loadsAndSavesEachHour(HolydayScreen.class, "holiday", "h");
	}
}
