/*
 * Returns the ordinal of ColorSpace.Named.DISPLAY_P3, which follows the platform enum order.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

public final class DisplayP3Helper {

    public static int getDisplayP3Ordinal() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }
}
