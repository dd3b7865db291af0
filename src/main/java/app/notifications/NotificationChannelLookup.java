package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelLookup {
    /**
     * Looks up the channel under the same fixed id that NotificationChannelFactory uses. The
     * result is null if no such channel exists.
     */
    public static NotificationChannel findDefaultChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com_appboy_default_notification_channel");
    }
}
