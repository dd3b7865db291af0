/*
 * Static helpers that look up the platform BT2020 color space and set it, or any other, as a
 * bitmap decode preference.
 */
package app.imaging;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ColorSpaceHelper {

    public static ColorSpace bt2020ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.BT2020);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Modifies the options object in place and returns nothing.
        options.inPreferredColorSpace = colorSpace;
    }
}
