/*
 * Turns on Facebook SDK custom-tabs prefetching when a feature check reports enabled. The other
 * functions append line segments to a builder owned by the caller. Each command moves the current
 * point, so a helper's shape depends on where the previous command left the pen.
 */
package app.compose.skeleton

import androidx.compose.ui.graphics.vector.PathBuilder
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import kotlin.jvm.functions.Function1

class FeatureCallback : FeatureManager.Callback {

    /**
     * A false result leaves the prefetching flag as it was instead of clearing it.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.hasCustomTabsPrefetching = true
        }
    }
}

fun appendSequence(
    head: CharSequence,
    headName: String,
    transform: Function1<*, *>,
    transformName: String,
    tail: CharSequence
) = java.lang.StringBuilder().append(tail)

fun drawLineVertical(
    builder: PathBuilder,
    x: Float,
    y: Float,
    y2: Float,
    dx: Float
) {
    // lineTo may move diagonally, after which x stays fixed while the vertical line runs to y2.
    builder.lineTo(x, y)
    builder.verticalLineTo(y2)
    builder.horizontalLineToRelative(dx)
}

fun drawStepPath(
    builder: PathBuilder,
    x: Float,
    dy: Float,
    x2: Float,
    dy2: Float
) {
    // Mixes absolute x targets with relative y steps. From (0,0) with x=3, dy=1, x2=5 and dy2=2 it
    // passes (3,0), (3,1) and (5,1) and ends at (5,3).
    builder.horizontalLineTo(x)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x2)
    builder.verticalLineToRelative(dy2)
}

fun drawVerticalStepPath(
    builder: PathBuilder,
    y1: Float,
    dx: Float,
    y2: Float,
    x: Float
) {
    builder.verticalLineTo(y1)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y2)
    // The last step is absolute.
    builder.horizontalLineTo(x)
}
