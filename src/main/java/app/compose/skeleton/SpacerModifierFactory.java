/*
 * Combines a themed width modifier and path starters with three callbacks: an extractors factory
 * yielding one AC-4 extractor, a corner-size operator that clamps absolute corner sizes, and a
 * double function applying a fixed transfer curve. Each piece works on its arguments alone.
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
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.Map;

public final class SpacerModifierFactory implements ExtractorsFactory, ShapeAppearanceModel.CornerSizeUnaryOperator,
        DoubleFunction {
    public static Modifier widthFromTheme(AppTheme theme, Composer composer, int changed, Modifier.Companion companion) {
        // Reads the theme's dimensions through the composer, so it must run during composition,
        // and applies the S3 dimension as a fixed width.
        return SizeKt.width_3ABfNKs(companion, theme.getDimens(composer, changed).getS3_D9Ej5fM());
    }

    public static PathBuilder startPathHorizontal(float x, float y, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    /**
     * The vertical step is relative to (x, y), and the line after it goes to absolute (lineX,
     * lineY).
     */
    public static PathBuilder startPathVerticalThenLine(float x, float y, float dy, float lineX, float lineY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.lineTo(lineX, lineY);
        return builder;
    }

    /**
     * Mixes absolute and relative moves: from (0, 0) with 2, 1, 1 and 5, the pen goes to (2, 0),
     * (3, 1) and (5, 1).
     */
    public static void horizontalLineHorizontal(PathBuilder builder, float x, float dx, float dy, float x2) {
        builder.horizontalLineTo(x);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x2);
    }

    @Override
    public CornerSize apply(CornerSize size) {
        int maskField = MaskableFrameLayout.g;
        // Only absolute corner sizes are wrapped as clamped; any other size is returned unchanged.
        return size instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) size)
                : size;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Hands the URI and headers, with this factory, to the shared helper.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public double invoke(double value) {
        ColorSpaces spaces = ColorSpaces.INSTANCE;
        // The curve parameters are fixed, so the output depends only on value.
        return ColorSpaceKt.absResponse(value, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045,
                2.4);
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a new extractor on each call.
        return new Extractor[]{new Ac4Extractor()};
    }
}
