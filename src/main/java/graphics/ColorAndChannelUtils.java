/*
 * Holds two static helpers. One returns the enum ordinal of the extended sRGB named color space,
 * and the other looks up a single notification channel by a fixed id.
 */
package graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;

public final class ColorAndChannelUtils {
    public static int extendedSrgbOrdinal() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager nm) {
        String DEFAULT_NOTIFICATION_CHANNEL_ID = "fcm_fallback_notification_channel";
        // NotificationManager returns null when no channel with this id has been created.
        return nm.getNotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID);
    }
}
