package app.ui.callbacks4;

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
     * Flag 2 is Context.RECEIVER_EXPORTED, so other apps may send to this receiver. Newer Android
     * versions require an explicit export flag.
     */
    public static void registerSmsReceiver(FragmentActivity requireActivity, MySMSBroadCastReceiver mySMSBroadCastReceiver, IntentFilter intentFilter) {
        requireActivity.registerReceiver(mySMSBroadCastReceiver, intentFilter, 2);
    }
}
