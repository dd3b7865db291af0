/*
 * Wraps the colour space's platform OETF operator as a desugared j$ DoubleUnaryOperator, so it can
 * be used where that type is expected.
 */
package app.graphics.path;

import android.graphics.ColorSpace;

import j$.util.function.DoubleUnaryOperator;
import j$.util.function.DoubleUnaryOperator$VivifiedWrapper;

public final class ColorSpaceTransfer {

    public static DoubleUnaryOperator getOetfOperator(ColorSpace.Rgb rgb) {
        return DoubleUnaryOperator$VivifiedWrapper.convert(rgb.getOetf());
    }
}
