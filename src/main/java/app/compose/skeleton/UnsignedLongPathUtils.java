/*
 * Unsigned 64-bit multiplication and vector-path helpers; only closedHorizontalPath closes its
 * subpath, and none keep state.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.ULong;

public final class UnsignedLongPathUtils {
    /**
     * Multiplies in 64 bits and keeps the low 64 bits, read as unsigned, so overflow wraps. For
     * example, 2^63 times 2 gives 0.
     */
    public static long multiplyUnsigned(long value, long factor) {
        return ULong.constructor_impl(ULong.constructor_impl(value) * factor);
    }

    public static PathBuilder buildHorizontalLinePath(float startX, float startY, float x,
        float lineX, float lineY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(x);
        builder.lineTo(lineX, lineY);
        return builder;
    }

    /**
     * Only the first step is absolute; the other three are offsets from the current point.
     */
    public static void horizontalVerticalRelative(PathBuilder builder, float x, float dy,
        float dx, float dy2) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * Only dx is relative; x, y and y2 are absolute. Close then adds a closing edge back to the
     * subpath start.
     */
    public static void closedHorizontalPath(PathBuilder builder, float x, float y, float dx,
        float y2) {
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y2);
        builder.close();
    }
}
