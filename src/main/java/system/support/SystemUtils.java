/*
 * Three small static platform helpers: a colour space ordinal lookup, exported receiver
 * registration, and an empty method.
 */
package system.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

public final class SystemUtils {
    /**
     * Returns the position of ADOBE_RGB within the ColorSpace.Named enum.
     */
    public static int getAdobeRgbOrdinal() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    // Flag 2 is Context.RECEIVER_EXPORTED.
    public static void registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }
}
