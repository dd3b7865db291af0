/*
 * Sets the package named by the string constant as this app's notification delegate, allowing that
 * package to post notifications for the app.
 */
package system.support;

import android.app.NotificationManager;

public final class NotificationUtils {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
