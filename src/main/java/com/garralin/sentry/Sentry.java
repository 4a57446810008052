/*
 * Background service whose creation schedules a repeating wake-up alarm that broadcasts to
 * RepeatingAlarmService, and whose destruction cancels it. The interval comes from
 * MainScreen.getPeriod, and residue delays the first firing to the next period boundary.
 * Scheduling and cancelling build the PendingIntent with the same request code and target, so
 * cancel matches the alarm that was set.
 */
package com.garralin.sentry;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.util.Calendar;

public class Sentry extends Service{
  AlarmManager alarmManager;
  /**
   * Must be identical in both getBroadcast calls for cancel to find the scheduled alarm.
   */
  int REQUEST_CODE = 11223344;

@Override
public IBinder onBind(Intent intent) {
  // Binding is not supported; the service is only started and stopped.
  return null;
}

@Override
public void onCreate() {
  super.onCreate();
  // The alarm is set once per creation, so repeated startService calls do not reschedule;
  // MainScreen stops and starts the service to apply a new period.
  scheduleAlarm();
  Log.e("start", "service start");
}

@Override
public void onDestroy() {
  // alarmManager is null only if scheduleAlarm never ran.
  if (alarmManager != null) {
    alarmManager.cancel(PendingIntent.getBroadcast(this, REQUEST_CODE, new Intent(this, RepeatingAlarmService.class), 0));
    Log.e("stop", "service stop");
    super.onDestroy();
  }
}


private void scheduleAlarm() {
  int INTERVAL = MainScreen.getPeriod(this);
  int FIRST_RUN = residue(INTERVAL);
  Intent intent = new Intent(this, RepeatingAlarmService.class);
  PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, intent, 0);
  
  alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
  // Elapsed time since boot, waking the device; the first firing is delayed by FIRST_RUN and then
  // repeats every INTERVAL milliseconds.
  alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + FIRST_RUN,
      INTERVAL, pendingIntent);
}

// Milliseconds until the next boundary of the given period within the hour
private static int residue(int period) {
  Calendar Now = Calendar.getInstance();
  int delay = 0, minuteNow = Now.get(Calendar.MINUTE);
  int secondNow = Now.get(Calendar.SECOND);
  // Hourly example at 10:20:15: (59-20)*60000 + (60-15)*1000 = 2,385,000 ms, landing at 11:00:00.
  // Exactly on a boundary such as 10:00:00 gives a full 3,600,000 rather than zero.
  if(period == 3600000){
	 if(minuteNow == 59){
		 if(secondNow == 0) delay = 60000;
		 if(secondNow != 0) delay = (60 - secondNow) * 1000;
	 }
	 if(minuteNow != 59){
	     if(secondNow == 0) delay = 60000 * (60 - minuteNow);
	     if(secondNow != 0) delay = (59 - minuteNow) * 60000 + (60 - secondNow) * 1000;
	  } 
 }
 else if(period == 1800000){
 	 // Folds the second half-hour onto the first, so minute 47 is treated as 17 and the target
 	 // becomes 18:00 past the half-hour.
 	 if(minuteNow >= 30) minuteNow = minuteNow - 30;
	if(minuteNow == 29){
	 if(secondNow == 0) delay = 60000;
	 if(secondNow != 0) delay = (60 - secondNow) * 1000;
	}
	if(minuteNow != 29){
	    if(secondNow == 0) delay = 60000 * (30 - minuteNow);
	    if(secondNow != 0) delay = (29 - minuteNow) * 60000 + (60 - secondNow) * 1000;
	 }
 }
 else if(period == 900000){
 	 while(minuteNow >= 15) minuteNow = minuteNow - 15;
	// Minutes are already reduced to 0–14, so minute 52 becomes 7 and at 52:30 the delay is
	// 7*60000 + 30*1000 = 450,000 ms.
	if(minuteNow == 14){
	 if(secondNow == 0) delay = 60000;
	 if(secondNow != 0) delay = (60 - secondNow) * 1000;
	}
	if(minuteNow != 14){
	    if(secondNow == 0) delay = 60000 * (15 - minuteNow);
	    if(secondNow != 0) delay = (14 - minuteNow) * 60000 + (60 - secondNow) * 1000;
	 }
 }
  
  // Any period other than 15, 30 or 60 minutes leaves delay at 0, so the first alarm fires
  // immediately.
  return delay;
}

}
