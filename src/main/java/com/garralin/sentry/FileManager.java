/*
 * Browses external storage as a list. onCreate opens the storage root only when it is mounted.
 * Each call to open replaces the shared files array and the list adapter together, so a row's
 * position always indexes the matching File. A tap on a folder opens it in place. A tap on a file
 * asks for confirmation, then stores the file's Uri through SaveSettings and closes the screen.
 */
package com.garralin.sentry;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the folders and files of the external storage. A tapped folder opens; a tapped file
 * becomes the signal once the user confirms it.
 */
public class FileManager extends ListActivity {
	/**
	 * Kept in the same order as the adapter's rows, because onListItemClick looks up files by row
	 * position.
	 */
	private File[] files = new File[0];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filemanager);
		// When storage is not mounted, no adapter is set and files stays empty, so only the title
		// tells the user why.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			open(Environment.getExternalStorageDirectory());
		else ((TextView)findViewById(R.id.title)).setText(R.string.noSD);
	}

	private void open(File folder) {
		((TextView)findViewById(R.id.title)).setText(folder.getPath());
		File[] list = folder.listFiles();
		// listFiles returns null for a path it cannot list; an empty array then gives an empty
		// list instead of a crash.
		files = list == null ? new File[0] : list;
		// Sorting comes before the names are built, so names[i] and files[i] are always the same
		// entry.
		Arrays.sort(files);
		String[] names = new String[files.length];
		// Folders end in "/" so they can be told from files.
		for (int i = 0; i < files.length; i++)
			names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
		setListAdapter(new ArrayAdapter<String>(this, R.layout.row, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position matches files because open built the files array and the row labels in one
		// pass.
		final File file = files[position];
		if (file.isDirectory()) {
			open(file);
			return;
		}
		new AlertDialog.Builder(this)
		.setTitle(R.string.confirm)
		.setMessage(getString(R.string.confirm2, file.getName()))
		.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Only the positive button stores a choice; cancel has no listener, so the earlier
				// stored file stays.
				SaveSettings.putFile(FileManager.this, Uri.fromFile(file));
				finish();
			}
		})
		.setNegativeButton(android.R.string.cancel, null)
		.show();
	}
}
