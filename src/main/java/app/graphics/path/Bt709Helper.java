/*
 * Fetches the platform's BT.709 ColorSpace through ColorSpace.get with Named.BT709.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

public final class Bt709Helper {

    public static ColorSpace getBt709ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }
}
