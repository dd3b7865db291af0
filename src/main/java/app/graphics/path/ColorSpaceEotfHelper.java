/*
 * Wraps the colour space's platform EOTF operator as a desugared j$ DoubleUnaryOperator, so it can
 * be used where that type is expected.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

import j$.util.function.DoubleUnaryOperator;
import j$.util.function.DoubleUnaryOperator$VivifiedWrapper;

public final class ColorSpaceEotfHelper {

    public static DoubleUnaryOperator getEotfOperator(ColorSpace.Rgb rgb) {
        return DoubleUnaryOperator$VivifiedWrapper.convert(rgb.getEotf());
    }
}
