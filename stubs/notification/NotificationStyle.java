/* Stand-in for the compat media notification style: marks a notification as a media
 * notification; NotificationBuilder turns it into a Notification.MediaStyle. */
package notification;

public class NotificationStyle {
    public NotificationStyle() {
    }
}
