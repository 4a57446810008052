/*
 * Static helpers over the default SharedPreferences, the same store the preference screen writes.
 * Each hour's signal code is kept under the day type plus the hour, such as "weekday9", with 0
 * none, 1 sound, 2 vibrate and 3 both. The helpers also hold the chosen sound URI and integer
 * copies of two list preferences. Every put commits synchronously before returning.
 */
package com.garralin.sentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public class SaveSettings {
  /**
   * Stores the URI's string form under "path", which RepeatingAlarmService reads back through
   * getFile.
   */
  public static void putFile(Context context, Uri pathToFile) {
	String path = pathToFile.toString();
	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
	SharedPreferences.Editor editor = settings.edit();
	editor.putString("path", path);
	editor.commit();}
  
  public static String getFile(Context context) {
	  return PreferenceManager.getDefaultSharedPreferences(context).getString("path", null);}
  
  public static void putType(Context context, boolean music, boolean vibrate, String TypeOfDay, int hour){
    // The initial 3 is always overwritten, because the four tests below cover every combination
    // and exactly one matches; music true with vibrate false gives 1.
    int type = 3;
    // Key is day type plus decimal hour, for example "holiday" and 0 give "holiday0".
    String name = TypeOfDay + Integer.toString(hour);
    
	if(!music && !vibrate) type = 0;
	if(music && !vibrate) type = 1;
	if(!music && vibrate) type = 2; 
	if(music && vibrate)  type = 3; //both

	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
	SharedPreferences.Editor editor = settings.edit();
	editor.putInt(name, type);
	editor.commit();}
  
  public static int getType(Context context, String TypeOfDay, int hour){
	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
	// Hours never saved default to 3, so they both sound and vibrate.
	return settings.getInt(TypeOfDay + Integer.toString(hour), 3); }

	public static void putSetType(Context context, CharSequence type) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		// Expects a String holding a decimal integer; anything else throws to the caller before
		// anything is written.
		int value = Integer.parseInt((String) type);
		editor.putInt("SetType", value);
		editor.commit();
	}

	public static int getSetType(Context context) {
		// Defaults to 1 until the preference has been changed once.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("SetType", 1);
	}

	public static void putSigType(Context context, CharSequence type) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		int value = Integer.parseInt((String) type);
		editor.putInt("SigType", value);
		editor.commit();
	}

	public static int getSigType(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("SigType", 1);
	}
}
