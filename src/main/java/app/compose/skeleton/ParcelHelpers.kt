/*
 * Starts a path with a line and a vertical step, writes an int and a boolean flag to a Parcel, and
 * formats text into a view.
 */
package app.compose.skeleton

import android.os.Parcel
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.vector.PathBuilder

fun newPathWithLine(
    x: Float,
    y: Float,
    x2: Float,
    y2: Float,
    dy: Float
) = PathBuilder().apply {
    moveTo(x, y)
    lineTo(x2, y2)
    verticalLineToRelative(dy)
}

/**
 * The flag is stored as the int 1 or 0 after the value, so a reader must read two ints in this
 * order.
 */
fun writeBooleanFlag(parcel: Parcel, value: Int, flag: Boolean) {
    parcel.writeInt(value)
    parcel.writeInt(if (flag) 1 else 0)
}

/**
 * Only the first count arguments are formatted. copyOf pads with nulls when count exceeds the
 * array size.
 */
fun formatIntoView(
    args: Array<Any?>,
    count: Int,
    format: String,
    label: String,
    view: AppCompatTextView
) = view.setText(String.format(format, *args.copyOf(count)))
