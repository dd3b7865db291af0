/*
 * Static wrappers that look up the ProPhoto RGB color space and apply a font variation settings
 * string to a Paint.
 */
package app.font;

import android.graphics.ColorSpace;
import android.graphics.Paint;

public final class PaintFontVariationHelper {
    public static ColorSpace proPhotoRgb() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }

    public static void setFontVariations(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
