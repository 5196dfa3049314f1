/*
 * Turns each alarm broadcast into a reminder notification that opens MainActivity with a "key1"
 * extra of 1 to 3, chosen from the day of the year. On Android O and later it first registers the
 * channel that the builder posts to. It then wraps the launch intent in a PendingIntent and posts
 * under a fixed id.
 */
package com.example.main.renalactivityproject;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.Calendar;

public class AlarmNotificationReceiver extends BroadcastReceiver {

    static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Day by day the reminder leads to Activity2, Activity4 and Activity5 (see MainActivity's "key1")
        Intent i = new Intent(context, MainActivity.class);
        // DAY_OF_YEAR runs from 1 to 366, so % 3 + 1 gives 1, 2 or 3; for example, day 45 gives 45
        // % 3 = 0, plus 1 is 1.
        i.putExtra("key1", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 3 + 1);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extra with today's key.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon1)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The fixed id 1 replaces the previous reminder instead of adding another one each day.
        manager.notify(1, builder.build());
    }
}
