/*
 * Pixel conversion through system display metrics, plus helpers that start, extend or finish
 * vector paths. Some leave the path open and some return its node list.
 */
package app.compose.skeleton;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.util.math.RoundingUtils;

import java.util.List;

public final class PathDimensionUtils {
    /**
     * Converts value from the given TypedValue unit to pixels using system-wide metrics, not a
     * context's, then rounds the result. At density 2.0, 10 dp becomes 20.
     */
    public static int dpToPx(float value, int unit) {
        return RoundingUtils.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    public static PathBuilder buildVerticalPath(float startX, float startY, float y, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Ends the path with close and returns its nodes, so nothing should be added afterwards.
     */
    public static List closeAndGetNodes(PathBuilder builder, float y, float dx) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }
}
