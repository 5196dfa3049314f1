/*
 * Checks the daily reminder from start to finish. Starting MainActivity schedules a daily
 * repeating alarm at 14:45 within the next day. Firing its PendingIntent posts a notification
 * whose tap intent targets MainActivity with a key1 of 1 to 3. Launching with key1 = 2 starts
 * Activity4.
 */
package com.example.main.renalactivityproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void dailyAlarmPostsReminderThatOpensAnArticle() throws Exception {
        long now = System.currentTimeMillis();
        MainActivity activity = MainActivityTest.start();
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger must fall within one day ahead, allowing up to a second before the recorded
        // start time.
        assertTrue(alarm.getTriggerAtMs() > now - 1000 && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(14, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, calendar.get(Calendar.MINUTE));

        // send fires the scheduled broadcast; idling lets the receiver run and post before the
        // notification list is read.
        alarm.operation.send();
        MainActivityTest.idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Renal Diet", shadowOf(notification).getContentTitle().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        int key = open.getIntExtra("key1", 0);
        // The day-of-year rule allows only 1 to 3, so only the range is checked.
        assertTrue(key >= 1 && key <= 3);
    }

    @Test
    public void key1OpensTheMatchingArticle() {
        Intent intent = new Intent().putExtra("key1", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(Activity4.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
