package app.compose.skeleton

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import java.util.Locale

object LayoutUtils {

    // Path command helper: add a step line (horizontal then vertical then horizontal)
    @JvmStatic
    fun addStepRelative(builder: PathBuilder, startX: Float, dy: Float, endX: Float) {
        // startX is absolute, so the step begins at that x whatever the current point; dy and endX
        // are offsets from there.
        builder.horizontalLineTo(startX)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(endX)
    }

    // Path command helper: add a zigzag (two lines combined: vertical + slanted + vertical)
    @JvmStatic
    fun addZigzagRelative(builder: PathBuilder, dyStart: Float, dx: Float, dyMid: Float, dyEnd: Float) {
        builder.verticalLineToRelative(dyStart)
        // dyMid is the vertical part of the slanted segment, applied together with dx.
        builder.lineToRelative(dx, dyMid)
        builder.verticalLineToRelative(dyEnd)
    }

    // Records a boolean inspector property and returns the inspector's properties.
    @JvmStatic
    fun setBooleanProperty(
        value: Boolean,
        valueSequence: ValueElementSequence,
        propertyName: String,
        enabled: InspectorInfo
    ): ValueElementSequence {
        // Writes the value into the given sequence, but returns the properties of the separate
        // InspectorInfo argument.
        valueSequence.set(propertyName, value)
        return enabled.properties
    }

    // Path command helper: add a closed triangle
    @JvmStatic
    fun addClosedTriangle(builder: PathBuilder, x1: Float, y1: Float, y2: Float) {
        builder.lineTo(x1, y1)
        // Vertical side at x1 back to y2; close then draws the third side to the subpath start.
        builder.verticalLineTo(y2)
        builder.close()
    }

    // Formats with the first argCount arguments.
    @JvmStatic
    fun format(
        args: Array<out Any?>,
        argCount: Int,
        locale: Locale,
        format: String,
        formatted: String
    ): String {
        // Only the first argCount entries of args are passed; copyOf pads with nulls when argCount
        // exceeds args.size, and a negative argCount throws.
        return java.lang.String.format(
            locale,
            format,
            *args.copyOf(argCount)
        )
    }
}
