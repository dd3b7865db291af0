/*
 * Static helpers for Compose code: one builds a rounded-corner shape from a radius in the theme
 * dimens, one creates a snackbar state and opens a replace group, one joins an int to a string,
 * and the rest append short runs of segments to a caller-owned PathBuilder. Each path helper
 * continues from the builder's current point, and those returning a list hand back all nodes built
 * so far.
 */
package app.compose.skeleton;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.List;

public final class ComposeShapeHelper {
    public static RoundedCornerShape roundedCornerShape(AppTheme appTheme, Composer composer, int i) {
        return RoundedCornerShapeKt.RoundedCornerShape_0680j_4(appTheme.getDimens(composer, i).getRounded3_D9Ej5fM());
    }

    public static SnackbarHostState rememberSnackbarHostState(Composer composer, int i) {
        SnackbarHostState snackbarHostState = new SnackbarHostState();
        // The replace group opened here with key i is still open on return; closing it is left to
        // the caller.
        composer.startReplaceGroup(i);
        return snackbarHostState;
    }

    public static String concatIntString(int i, int i2, String str) {
        // i only sets the builder's initial capacity and is never appended: concatIntString(31, 5,
        // "Unknown RatingType: ") yields "Unknown RatingType: 5".
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static List buildClosedRelativeList(PathBuilder pathBuilder, float x1, float y1) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List buildClosedLineList(PathBuilder pathBuilder, float x1, float y1, float y2) {
        pathBuilder.horizontalLineTo(x1);
        // y1 is the absolute x and y2 the absolute y of the line's end point.
        pathBuilder.lineTo(y1, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendRelativeLineSegments2(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.verticalLineTo(y2);
    }

    public static void appendClosedStepPath(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.verticalLineTo(x2);
        pathBuilder.close();
    }
}
