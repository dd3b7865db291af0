package app.notifications;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    /**
     * Builds a channel with the fixed default id, the given display name and importance 3, which
     * is IMPORTANCE_DEFAULT.
     */
    public static NotificationChannel createDefaultChannel(String name) {
        return new NotificationChannel("com_appboy_default_notification_channel", name, 3);
    }
}
