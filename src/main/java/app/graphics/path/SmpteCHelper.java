/*
 * Returns the ordinal of ColorSpace.Named.SMPTE_C, which follows the platform enum order.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

public final class SmpteCHelper {

    public static int getSmpteCOrdinal() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }
}
