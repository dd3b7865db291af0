package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathListHelper {
    /**
     * Uses absolute coordinates and closes back to the start of the subpath.
     */
    public static List buildVerticalClosedList(PathBuilder pathBuilder, float x1, float y1) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineTo(y1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Returns the builder's node list including the closing segment.
     */
    public static List buildLineClosedList(PathBuilder pathBuilder, float x1, float y1, float y2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
