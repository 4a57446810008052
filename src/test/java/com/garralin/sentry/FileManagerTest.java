/*
 * Drives FileManager the way a user reaches it: from StartActivity's menu, into a folder, then
 * confirming a file. It checks that the Uri is stored and that the next alarm's notification plays
 * that file. A second test covers unmounted storage, where nothing is listed.
 */
package com.garralin.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
	private final Application context = RuntimeEnvironment.getApplication();

	/**
	 * Building FileManager from the captured intent, not directly, also proves that the menu item
	 * targets this class.
	 */
	private FileManager openFromMenu() {
		StartActivity app = Robolectric.buildActivity(StartActivity.class).setup().get();
		shadowOf(app).clickMenuItem(R.id.file);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(FileManager.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(FileManager.class, started).setup().get();
	}

	private static String title(FileManager manager) {
		return ((TextView) manager.findViewById(R.id.title)).getText().toString();
	}

	/**
	 * Rows are matched by their displayed label, so folders need the trailing "/" that FileManager
	 * adds. If no row matches, nothing is clicked and later assertions fail; idling the main
	 * looper lets the click's dialog or the new list settle.
	 */
	private static void tap(ListView list, String name) {
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i).equals(name)) {
				list.performItemClick(null, i, i);
				break;
			}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aChosenFileIsStoredAndSoundsAtTheNextAlarm() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File music = new File(Environment.getExternalStorageDirectory(), "Music");
		File bell = new File(music, "bell.ogg");
		// mkdirs and createNewFile each return false when their target already exists, so leftover
		// files stop the test here.
		assertTrue(music.mkdirs() && bell.createNewFile());
		FileManager manager = openFromMenu();
		tap(manager.getListView(), "Music/");
		assertEquals(music.getPath(), title(manager));
		tap(manager.getListView(), "bell.ogg");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog click posts its work; idling runs it before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(manager.isFinishing());
		// SaveSettings hands back the Uri as text, so the string forms are compared.
		assertEquals(Uri.fromFile(bell).toString(), SaveSettings.getFile(context));
		// Audio is on for both day types, so the notification carries the chosen sound whatever
		// day the test runs.
		assertEquals(Uri.fromFile(bell), RepeatingAlarmServiceTest.alarm(context, true, false, true, false).sound);
	}

	@Test
	public void withoutExternalStorageItSaysSo() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		FileManager manager = openFromMenu();
		assertEquals(context.getString(R.string.noSD), title(manager));
		// The adapter is null because open is never called.
		assertNull(manager.getListAdapter());
	}
}
