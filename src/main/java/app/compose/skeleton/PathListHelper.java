/*
 * Two static helpers, each appending segments to the caller's PathBuilder, closing the current
 * subpath back to its start and returning all accumulated nodes, earlier ones included.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathListHelper {
    public static List buildVerticalClosedList(PathBuilder pathBuilder, float y, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List buildLineClosedList(PathBuilder pathBuilder, float dx, float dy, float x) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
