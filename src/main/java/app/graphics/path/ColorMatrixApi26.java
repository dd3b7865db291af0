/*
 * Reads the matrix out of a ColorMatrixColorFilter, which needs API 26. A fresh platform
 * ColorMatrix is filled by getColorMatrix, and its 20-value array (4 rows of 5) is wrapped as a
 * Compose ColorMatrix.
 */
package app.graphics.path;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(api = 26)
public final class ColorMatrixApi26 {

    @NotNull
    public static final ColorMatrixApi26 INSTANCE = new ColorMatrixApi26();

    @DoNotInline
    @NotNull
    public final float[] getColorMatrixValues(@NotNull ColorMatrixColorFilter colorMatrixColorFilter) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrixColorFilter.getColorMatrix(colorMatrix);
        return androidx.compose.ui.graphics.ColorMatrix.constructor_impl(colorMatrix.getArray());
    }
}
