/*
 * Builds the app's main tabbed screen. Three tabs each host a separate activity (MainScreen,
 * WeekdayScreen, HolydayScreen) and show an icon-only indicator built by createTabView. A custom
 * title bar shows the tag of the tab the user switches to. The options menu opens an information
 * dialog or starts FileManager.
 */
package com.garralin.sentry;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

public class StartActivity extends TabActivity implements OnTabChangeListener {
	boolean customTitleSupported;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom-title feature must be requested before setContentView, or the window rejects
		// it.
		customTitleSupported=requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.main);
		// Applied after the content view exists; the title layout supplies the R.id.title view
		// that onTabChanged writes into.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);

	    TabHost tabHost=getTabHost();
	    Resources res = getResources();
	    // The indicator is inflated with the TabHost's context rather than the activity's.
	    View tabview = createTabView(tabHost.getContext(), res.getDrawable(R.drawable.main));
	    Intent intent=new Intent().setClass(this, MainScreen.class);	
	    // The tag "Main" both identifies the tab and is the text onTabChanged puts in the title.
	    TabSpec spec=tabHost.newTabSpec("Main").setIndicator(tabview).setContent(intent);
	    tabHost.addTab(spec);
	    // The listener is registered here, after the first tab is added, and fires for later tab
	    // switches.
	    tabHost.setOnTabChangedListener(this);
	    intent = new Intent().setClass(this, WeekdayScreen.class);
	    tabview = createTabView(tabHost.getContext(), res.getDrawable(R.drawable.weekday));
	    spec = tabHost.newTabSpec("WeekDay").setIndicator(tabview).setContent(intent);
	    tabHost.addTab(spec);
	    intent = new Intent().setClass(this, HolydayScreen.class);
	    tabview = createTabView(tabHost.getContext(), res.getDrawable(R.drawable.holyday));
	    spec = tabHost.newTabSpec("HoliDay").setIndicator(tabview).setContent(intent);
	    tabHost.addTab(spec);
	}

	/**
	 * Inflates a fresh tab_bg layout for each call and puts the given icon into its R.id.image
	 * view. A null parent means the layout's root layout parameters are not applied until the
	 * TabHost attaches it.
	 */
	private static View createTabView(final Context context, final Drawable icon) {
	    final View view = LayoutInflater.from(context).inflate(R.layout.tab_bg, null);
	    ImageView imgHandle=(ImageView)view.findViewById(R.id.image);
	    imgHandle.setImageDrawable(icon);
	    return view;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    // Returning true makes the inflated menu visible.
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.about:
			new AlertDialog.Builder(this)
			.setIcon(R.drawable.icon)
			.setTitle("О программе")
			.setMessage("Приложение часовой сигнализирует(мелодия и/или вибрация) через заданный промежуток времени.\n ©app_author 2012\n http://sentry-app.example")
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			// The empty handler still gives the dialog an OK button, which closes the dialog when
			// pressed.
			public void onClick(DialogInterface dialog, int whichButton) {
	
				}
			})
			.show();
	        break;
	    case R.id.file:
	        startActivity(new Intent(this, FileManager.class));
	        break;
	    default:
	        // Returning false for unknown items lets the framework pass them on to other handlers.
	        return false;
	    }
	
	    return true;
	}
		
	@Override
	public void onTabChanged(String tag) {
		// The tag is shown as given, so selecting the second tab puts "WeekDay" in the title.
		TextView title_tv_right = (TextView)findViewById(R.id.title);
		title_tv_right.setText(tag);
	}
}
