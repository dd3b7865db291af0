/*
 * Extends a Compose vector PathBuilder with alternating horizontal and vertical segments, and adds
 * two string helpers; relative segments continue from wherever the builder's current point was
 * left.
 */
package app.font;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathBuilderHelper {
    /**
     * Starts at (startX, startY), moves dx across, then goes to absolute endY; createPath(0, 0,
     * 10, 5) ends at (10, 5).
     */
    public static PathBuilder createPath(float startX, float startY, float dx, float endY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(endY);
        return pathBuilder;
    }

    /**
     * From (10, 5), passing firstDy 2, firstDx 3, y 0 and secondDx 4 visits (10, 7), (13, 7) and
     * (13, 0), and ends at (17, 0).
     */
    public static void appendVerticalPath(PathBuilder pathBuilder, float firstDy, float firstDx, float y, float secondDx) {
        pathBuilder.verticalLineToRelative(firstDy);
        pathBuilder.horizontalLineToRelative(firstDx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(secondDx);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void appendHorizontalPath(PathBuilder pathBuilder, float firstX, float dy, float secondX, float y) {
        pathBuilder.horizontalLineTo(firstX);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(secondX);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * The separator is written once, right after the prefix, and the list goes in through its
     * toString; "[", ":", "]" with list [a] gives "[:[a]]".
     */
    public static void appendToBuilder(String prefix, String separator, String suffix, StringBuilder sb, List list) {
        sb.append(prefix);
        sb.append(separator);
        sb.append(list);
        sb.append(suffix);
    }
}
