package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.graphics.vector.PathBuilder
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

// The callers pass their own parameter names so the null checks report them.
fun inflaterFor(view: ViewGroup, viewName: String, listener: Function1<*, *>, listenerName: String): LayoutInflater {
    // Fails with the caller's parameter name when view is null.
    Intrinsics.checkNotNullParameter(view, viewName)
    Intrinsics.checkNotNullParameter(listener, listenerName)
    // Inflating with the view's own context keeps its theme.
    return LayoutInflater.from(view.context)
}

/**
 * For example, 3 with prefix "Page " gives "Page 3".
 */
fun appendInt(value: Int, prefix: String): String {
    val builder = StringBuilder(prefix)
    builder.append(value)
    return builder.toString()
}

// Formats with the first count arguments; expression names the call in the null check.
fun formatArgs(args: Array<Any?>, count: Int, format: String, expression: String): String {
    // Only the first count arguments are passed; if count is larger than the array, copyOf pads
    // with nulls, which format prints as "null".
    val result = java.lang.String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

// Always throws through Compose's internal unsupported(); callers throw the declared result type.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun unsupported(): KotlinNothingValueException {
    androidx.compose.runtime.snapshots.unsupported()
}

/**
 * Draws dx to the right, drops or rises to centerY, closes the shape, then starts a new subpath at
 * the given point.
 */
fun PathBuilder.closeAndMoveTo(dx: Float, centerY: Float, startX: Float, startY: Float) {
    horizontalLineToRelative(dx)
    verticalLineTo(centerY)
    close()
    moveTo(startX, startY)
}
