/*
 * Supplies ExoPlayer with an AC-3 extractor and gives Compose a colour-space transfer function.
 * That function passes its input to absRcpResponse with six fixed constants. Alongside these are
 * static helpers for a theme-based width, vector path segments and string joining. No fields
 * exist, so calls are independent.
 */
package app.compose.skeleton;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.Map;

public final class DecimalPatternBuilder implements ExtractorsFactory, DoubleFunction {
    /**
     * Looks up the theme's S4 dimension for this composer and i, and applies it as a fixed width
     * on companion.
     */
    public static Modifier widthFromTheme(AppTheme theme, Composer composer, int i,
            Modifier.Companion companion) {
        return SizeKt.width_3ABfNKs(
                companion, theme.getDimens(composer, i).getS4_D9Ej5fM());
    }

    /**
     * Hands this factory, uri and map to b_2.a and returns its result unchanged.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a new single-element array holding a fresh Ac3Extractor on every call.
        Extractor[] extractors = new Extractor[]{new Ac3Extractor()};
        return extractors;
    }

    /**
     * The vertical and horizontal steps are relative, and so is the final line: x and y act as
     * offsets, not coordinates.
     */
    public static void relativeLinePath(PathBuilder path, float dy, float dx1, float x, float y) {
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(dx1);
        path.lineToRelative(x, y);
    }

    /**
     * Here y is a relative vertical offset and dy a relative horizontal one; only x is absolute.
     * The subpath is closed afterwards.
     */
    public static void closedPathSegment(PathBuilder path, float y, float dy, float dy2, float x) {
        path.verticalLineToRelative(y);
        path.horizontalLineToRelative(dy);
        path.verticalLineToRelative(dy2);
        path.horizontalLineTo(x);
        path.close();
    }

    public static String concatStrings(String first, String second) {
        return (new StringBuilder(first)).append(second).toString();
    }


    /**
     * The result depends on value alone, because all six other arguments to absRcpResponse are
     * constants.
     */
    @Override
    public double invoke(double value) {
        ColorSpaces spaces = ColorSpaces.INSTANCE;
        return ColorSpaceKt.absRcpResponse(value, 0.94786729857819905, 0.052132701421800945,
                0.077399380804953566, 0.040449999999999999, 2.3999999999999999);
    }
}
