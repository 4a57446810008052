/*
 * Walks the launcher activity's tabs by index, reading the title bar each time. It launches each
 * tab's content intent as its own activity and prints the visible check boxes and texts as rough
 * text rows.
 */
package com.garralin.sentry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric stands for Android here, and this class does the host's part. It launches
 * the manifest's launcher activity as Android would, switches through its tabs and prints what
 * each shows. Run it with {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The cast assumes the launcher activity is a TabActivity.
		TabActivity app = (TabActivity) launch(launch);
		TabHost tabs = app.getTabHost();
		TextView title = (TextView) app.findViewById(R.id.title);
		System.out.println(app.getTitle() + " (" + launch.getComponent().getShortClassName() + ")");
		// Robolectric's TabHost only records the tabs; asking for the spec past the last one ends the walk.
		for (int i = 0; ; i++) {
			// Switching tabs also updates the title bar, which is printed for each tab.
			tabs.setCurrentTab(i);
			TabHost.TabSpec spec;
			try {
				spec = shadowOf(tabs).getCurrentTabSpec();
			} catch (IndexOutOfBoundsException end) {
				break;
			}
			// The tab's content is an intent, launched here on its own to get a screen to print.
			Intent tab = shadowOf(spec).getContentAsIntent();
			System.out.println("tab " + tabs.getCurrentTabTag() + ", title bar: " + title.getText()
					+ ", " + tab.getComponent().getShortClassName() + ":");
			StringBuilder screen = new StringBuilder();
			show(launch(tab).getWindow().getDecorView(), screen);
			System.out.println(screen);
		}
	}

	private static Activity launch(Intent intent) throws Exception {
		// asSubclass throws if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void show(View view, StringBuilder screen) {
		// Depth-first walk; a hidden view and all its children are skipped.
		if (view.getVisibility() != View.VISIBLE) return;
		// Checkable is tested first, so a check box prints only its state and never its label
		// text.
		if (view instanceof Checkable) screen.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
		else if (view instanceof TextView && ((TextView) view).length() > 0)
			screen.append(screen.length() == 0 || screen.charAt(screen.length() - 1) == '\n' ? "  " : " | ")
					.append(((TextView) view).getText());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				show(((ViewGroup) view).getChildAt(i), screen);
			// After a nested group, a newline ends its row, so each inner layout prints as one
			// line. The outermost view, whose parent is not a ViewGroup, adds none.
			if (view.getParent() instanceof ViewGroup && screen.length() > 0 && screen.charAt(screen.length() - 1) != '\n')
				screen.append('\n');
		}
	}
}
