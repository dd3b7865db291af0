/*
 * Applies a default-argument mask to PathMeasure.getSegment and returns its boolean result for the
 * segment written into destination.
 */
package app.graphics.path;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class PathMeasureExtensions {

    // Bit 8 of the mask selects the default startWithMoveTo value (true).
    public static boolean getSegment(PathMeasure pathMeasure, float startDistance, float stopDistance, Path destination, boolean startWithMoveTo, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
        }
        // When the mask includes 8, the passed startWithMoveTo is replaced, so false becomes true.
        // Any mask without that bit passes the value through unchanged.
        return pathMeasure.getSegment(startDistance, stopDistance, destination, (mask & 8) != 0 ? true : startWithMoveTo);
    }
}
