/*
 * Preference screen built from R.xml.preference that reacts to four settings. Toggling power
 * starts or stops the Sentry service, and changing the period restarts it so its alarm is
 * rescheduled. Two list values are mirrored into integer keys through SaveSettings. The static
 * getters let other classes read the shared values with their defaults.
 */
package com.garralin.sentry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class MainScreen extends PreferenceActivity
                               implements Preference.OnPreferenceChangeListener {
  private static final String OPT_Power = "power";
  private static final String OPT_TIME = "time";
  private static final String OPT_TIME_DEF = "500";
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  addPreferencesFromResource(R.xml.preference);
  
  findPreference(OPT_Power).setOnPreferenceChangeListener(this);
  findPreference("period").setOnPreferenceChangeListener(this);
  findPreference("typeOfControl").setOnPreferenceChangeListener(this);
  findPreference("typeOfSignal").setOnPreferenceChangeListener(this);

  
  }

@Override
public boolean onPreferenceChange(Preference preference, Object newValue) {
   if(preference == findPreference(OPT_Power)) {
     // The listener runs before the new value is stored, so this reads the old state: if power was
     // on (default true), the user is turning it off and the service stops; otherwise it starts.
     if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(OPT_Power, true))
       stopService(new Intent(this, Sentry.class)); 
     else startService(new Intent(this, Sentry.class));
   }
   if(preference == findPreference("period")){
     // Restarts only when power is on; stopping first makes Sentry.onCreate run again and schedule
     // with the period read at that time.
     if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(OPT_Power, true)){
        stopService(new Intent(this, Sentry.class));
        startService(new Intent(this, Sentry.class));
     }
   }
   if(preference == findPreference("typeOfControl")){
       // List values arrive as strings; SaveSettings parses them as integers.
       preference.setSummary((CharSequence) newValue);
       SaveSettings.putSetType(this, (CharSequence) newValue);
   }
     if(preference == findPreference("typeOfSignal")){
         preference.setSummary((CharSequence) newValue);
         SaveSettings.putSigType(this, (CharSequence) newValue);
     }
    
 return true;	//allow the new state to be persisted
}



  public static boolean getPower(Context context) {
      return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(OPT_Power, true);
  }

  /**
   * The stored "time" string defaults to "500" when absent; 1500 is used only when the stored text
   * is not a number.
   */
  public static long getTime(Context context) {
	long time = 1500;
    try{
      time = Long.parseLong(
      PreferenceManager.getDefaultSharedPreferences(context).getString(OPT_TIME, OPT_TIME_DEF));
    }catch(NumberFormatException e){}
   return time;   
  }

  /**
   * Converts minutes to milliseconds, so "60" gives 3,600,000; non-numeric text falls back to 60
   * minutes.
   */
  public static int getPeriod(Context context) {
	int period = 60 * 60000;
    try{
      period = 60000 * Integer.parseInt(
      PreferenceManager.getDefaultSharedPreferences(context).getString("period", "60"));
    }catch(NumberFormatException e){}
   return period;   
  }


}
