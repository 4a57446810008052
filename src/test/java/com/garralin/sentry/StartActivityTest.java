/*
 * Checks that StartActivity's three tabs point to the expected screens by tag, that choosing a tab
 * puts its tag in the title bar, and that the about menu item shows its dialog.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private final StartActivity app = Robolectric.buildActivity(StartActivity.class).setup().get();

	@Test
	public void startsWithThreeTabsAndTitlesTheChosenOne() {
		TabHost tabs = app.getTabHost();
		assertEquals(MainScreen.class.getName(), content(tabs, "Main"));
		assertEquals(WeekdayScreen.class.getName(), content(tabs, "WeekDay"));
		assertEquals(HolydayScreen.class.getName(), content(tabs, "HoliDay"));
		// Index 2 is the third tab, tagged HoliDay.
		tabs.setCurrentTab(2);
		assertEquals("HoliDay", ((TextView) app.findViewById(R.id.title)).getText().toString());
	}

	private static String content(TabHost tabs, String tag) {
		// Reads the intent the tab spec was built with; no activity is launched.
		return shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent().getComponent().getClassName();
	}

	@Test
	public void aboutOpensItsDialog() {
		assertTrue(shadowOf(app).clickMenuItem(R.id.about));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		// Compared with the literal title text, so changing that string or the locale breaks this
		// check.
		assertEquals("О программе", shadowOf(about).getTitle().toString());
	}
}
