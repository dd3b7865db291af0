package app.util.graphics;

import android.graphics.ColorSpace;

public final class ColorSpaceProvider {
    /**
     * Returns the platform's predefined ACEScg color space from the named ColorSpace registry.
     */
    public static ColorSpace acesCgColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }
}
