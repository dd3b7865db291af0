/*
 * Holds two stateless platform wrappers. One builds a BoringLayout from caller-supplied metrics,
 * and the other asks PackageManager for an activity component so a missing one raises an
 * exception. Calls are independent and share no state.
 */
package app.deferred2;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class LayoutAndPackageHelper {
    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint textPaint,
            int width,
            Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePadding,
            boolean fallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The platform constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing,
        // while this method takes fallbackLineSpacing first. The arguments are therefore reordered
        // here, and that mapping must be kept if either signature changes.
        return new BoringLayout(
                text,
                textPaint,
                width,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                fallbackLineSpacing);
    }

    /**
     * Only the exception matters, since the returned ActivityInfo is dropped. An unknown component
     * makes getActivityInfo throw NameNotFoundException, which propagates to the caller. The
     * ComponentInfoFlags overload exists from Android 13 (API 33).
     */
    public static void requireActivityInfo(
            PackageManager packageManager,
            ComponentName componentName,
            PackageManager.ComponentInfoFlags componentInfoFlags)
            throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(
                componentName,
                componentInfoFlags);
    }
}
