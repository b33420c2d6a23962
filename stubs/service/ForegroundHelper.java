/* Stand-in for the compat helper that puts a service in the foreground as a
 * media-playback service. */
package service;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

public final class ForegroundHelper {
    private static final int PLAYBACK_ID = 1;
    private static final int FAVORITES_ID = 2;

    private ForegroundHelper() {
    }

    public static void startPlaybackForeground(Service service, Notification notification) {
        startForeground(service, PLAYBACK_ID, notification);
    }

    public static void startFavoritesForeground(Service service, Notification notification) {
        startForeground(service, FAVORITES_ID, notification);
    }

    private static void startForeground(Service service, int id, Notification notification) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            service.startForeground(id, notification);
        }
    }
}
