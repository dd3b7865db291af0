/*
 * Two separate wrappers: one fetches the linear extended sRGB color space, and the other registers
 * a broadcast receiver using the overload that takes a flags argument.
 */
package app.font;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

public final class ContextReceiverHelper {

    public static ColorSpace linearExtendedSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    public static void registerReceiver(Context context, com.google.android.play.core.appupdate.internal.a_2 receiver, IntentFilter intentFilter) {
        // 2 is Context.RECEIVER_EXPORTED
        context.registerReceiver(receiver, intentFilter, 2);
    }
}
