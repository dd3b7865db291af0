/*
 * Returns the ordinal of ColorSpace.Named.SRGB, which follows the platform enum order.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

public final class SrgbHelper {

    public static int getSrgbOrdinal() {
        return ColorSpace.Named.SRGB.ordinal();
    }
}
