/*
 * Handles each alarm broadcast that Sentry schedules. It picks the holiday or weekday table by day
 * of week and reads the code stored for the current hour. It then posts a sounding notification,
 * vibrates, or both, using MainScreen.getTime for the vibration length in milliseconds.
 */
package com.garralin.sentry;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import java.util.Calendar;

public class RepeatingAlarmService extends BroadcastReceiver {
  NotificationManager notificationManager;
  
  @Override
  public void onReceive(Context context, Intent intent) {
    long time = MainScreen.getTime(context);
    // Local hour 0–23, matching the key suffix the schedule screens write; a firing at 14:00 on
    // Sunday reads "holiday14".
    int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    if(isHolyday()) {
    	Signal(context, SaveSettings.getType(context, "holiday", hourNow), time);
    }
    else Signal(context, SaveSettings.getType(context, "weekday", hourNow), time);
		 
  }

private void Signal(Context context, int Type, long time){
  // Codes follow SaveSettings.putType: 1 sound, 2 vibrate for time ms, 3 both. Code 0 and any other
  // value do nothing.
  if(Type == 1) playSignal(context);
  if(Type == 2) ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);
  if(Type == 3) {playSignal(context); ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);}	
}

private boolean isHolyday(){
	int dayNow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
	// Weekends use the "holiday" hours.
	return dayNow == Calendar.SATURDAY || dayNow == Calendar.SUNDAY;
}

/**
 * The sound is the URI saved under "path", or the bundled raw resource when getFile returns null
 * because no file was ever chosen.
 */
private void playSignal(Context context){
	NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	Notification notification = new Notification();
	  
	String file = SaveSettings.getFile(context);
	notification.sound = Uri.parse(file != null ? file : "android.resource://com.garralin.sentry/raw/a");
		
	CharSequence contentTitle = "My notification";
	CharSequence contentText = "Hello World!";
	Intent notificationIntent = new Intent(context, MainScreen.class);
	// Tapping the notification opens MainScreen.
	PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

	notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

	final int HELLO_ID = 1;

	// The fixed id makes each new signal replace the previous notification instead of stacking.
	mNotificationManager.notify(HELLO_ID, notification);
	}

}
