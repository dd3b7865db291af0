/*
 * Returns the ordinal of BlendMode.COLOR, which follows the platform enum's declaration order.
 */
package app.graphics.path;

import android.graphics.BlendMode;

public final class BlendModeHelper {

    public static int getColorBlendModeOrdinal() {
        return BlendMode.COLOR.ordinal();
    }
}
