/*
 * Returns the ordinal of ColorSpace.Named.BT2020, which follows the platform enum order.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

public final class Bt2020Helper {

    public static int getBt2020Ordinal() {
        return ColorSpace.Named.BT2020.ordinal();
    }
}
