package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathShapeHelper {
    /**
     * Starts a new builder at (x1, y1); the rest of the shape is left to the caller.
     */
    public static PathBuilder buildMovePath(float x1, float y1, float y2, float x2, float y3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x1, y1);
        pathBuilder.horizontalLineToRelative(y2);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.horizontalLineTo(y3);
        return pathBuilder;
    }

    /**
     * The segments are relative to the current point, so moveTo must come first.
     */
    public static void appendRelativeLineSegments(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.horizontalLineToRelative(y2);
        pathBuilder.verticalLineToRelative(x2);
    }
}
