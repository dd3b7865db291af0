package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathShapeHelper {
    /**
     * Starts a new builder at (startX, startY); the rest of the shape is left to the caller.
     */
    public static PathBuilder buildMovePath(float startX, float startY, float dx, float dy, float x) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        return pathBuilder;
    }

    /**
     * The segments are relative to the current point, so moveTo must come first.
     */
    public static void appendRelativeLineSegments(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy2);
    }
}
