/*
 * Starts the Sentry service once boot completes, but only while the power setting is on (true by
 * default); other broadcasts are ignored.
 */
package com.garralin.sentry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class OnBoot extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if(MainScreen.getPower(context))
    if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      // Действия, которые необходимо выполнить при включении. 
      context.startService(new Intent(context, Sentry.class));
	  Log.e("boot", "service start from boot");
  }   
  }

}
