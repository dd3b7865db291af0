/*
 * Returns the enum ordinal of the linear extended sRGB named color space.
 */
package graphics;

import android.graphics.ColorSpace;

public final class LinearSrgbUtils {
    public static int linearExtendedSrgbOrdinal() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }
}
