/*
 * Returns the third component (index 2) of a Color in its own color space.
 */
package app.font;

import android.graphics.Color;

public final class ColorComponentHelper {

    public static float getComponentTwo(Color color) {
        return color.getComponent(2);
    }
}
