package app.ui.callbacks4;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import androidx.fragment.app.FragmentActivity;

import com.zalvator.app.util.MySMSBroadCastReceiver;

/**
 * Static helpers with no shared state.
 */
public final class SmsReceiverUtils {
    /**
     * Returns the platform's shared CIE XYZ color space.
     */
    public static ColorSpace xyzColorSpace() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    /**
     * Context.RECEIVER_EXPORTED lets other apps send to this receiver. Newer Android versions
     * require an explicit export flag.
     */
    public static void registerSmsReceiver(FragmentActivity requireActivity, MySMSBroadCastReceiver mySMSBroadCastReceiver, IntentFilter intentFilter) {
        requireActivity.registerReceiver(mySMSBroadCastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
