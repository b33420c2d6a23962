/* Stand-in for the compat notification builder: collects the notification's values and
 * builds a real android.app.Notification on the given channel (creating the channel if needed). */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /** Holds the values set directly by the caller (icon, vibrate, when). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int color;
    public PendingIntent contentIntent;
    public int priority;

    private final Context context;
    private final String channelId;
    private NotificationStyle style;
    private Bitmap largeIcon;
    private boolean ongoing;
    private boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public void setOngoing() {
        this.ongoing = true;
    }

    public void setAutoCancel() {
        this.autoCancel = true;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Unlike NotificationCompat.Builder, which never creates channels, this stub creates a
            // missing channel itself, named after its id and at low importance.
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(
                        channelId, channelId, NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setColor(color)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setVibrate(notification.vibrate == null ? null : notification.vibrate.clone())
                .setOngoing(ongoing)
                .setAutoCancel(autoCancel);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            // Any style becomes an empty platform MediaStyle here, whereas the compat builder
            // applies the style object it is given.
            builder.setStyle(new Notification.MediaStyle());
        }
        return builder.build();
    }
}
