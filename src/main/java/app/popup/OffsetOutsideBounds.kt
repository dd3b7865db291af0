package app.popup

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect

/**
 * True only when a non-null offset lies strictly outside the rectangle; edges count as inside.
 */
internal object OffsetOutsideBounds: Function2<Offset?, IntRect, Boolean> {
    override fun invoke(p0: Offset?, p1: IntRect): Boolean {
        return p0 != null &&
                (p0.x < p1.left || p0.x > p1.right || p0.y < p1.top || p0.y > p1.bottom)
    }
}
