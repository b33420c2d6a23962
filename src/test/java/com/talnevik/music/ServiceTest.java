/*
 * Starts each playback service under Robolectric and checks the notification it posts in the
 * foreground: its title, its text, the ongoing flag and the screen a tap opens. The helper does
 * every check and returns the notification, and the test calls it once for each service and screen
 * pair.
 */
package com.talnevik.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    static Notification startedNotification(Class<? extends Service> type, Class<?> screen) {
        // Creates the service and delivers one start command, with flags 0 and start id 1, so it
        // posts its foreground notification as on a real start.
        Service service = Robolectric.buildService(type).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("إضغط هنا للرجوع", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The pending intent's saved intent is what a tap would send, so its component must name
        // the expected screen class.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), opens.getComponent().getClassName());
        return notification;
    }

    @Test
    public void playbackServicesPostTheirNotificationInTheForeground() {
        startedNotification(MyService.class, MainActivity.class);
        startedNotification(Myservice2.class, FavActivity.class);
    }
}
