/*
 * Helpers that start open vector paths from absolute or relative steps, and a string appender that
 * writes its parts in a fixed order.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VectorPathFactory {
    public static PathBuilder buildAbsoluteLinePath(float startX, float startY, float lineX, float lineY, float endX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(lineX, lineY);
        builder.horizontalLineTo(endX);
        return builder;
    }

    /**
     * The output order is first, second, value, last, not the parameter order; a null value is
     * written as "null".
     */
    public static void appendAll(Integer value, String first, String second, String last, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(last);
    }

    /**
     * The horizontal steps are relative and the vertical one is absolute; the path stays open.
     */
    public static PathBuilder buildRelativeHorizontalPath(float startX, float startY, float dx, float y, float dx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx2);
        return builder;
    }
}
