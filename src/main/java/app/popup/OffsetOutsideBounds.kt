/*
 * Reports whether a non-null offset lies strictly beyond any edge of the bounds. A null offset, or
 * one exactly on an edge, counts as inside.
 */
package app.popup

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect

internal object OffsetOutsideBounds: Function2<Offset?, IntRect, Boolean> {
    override fun invoke(offset: Offset?, bounds: IntRect): Boolean {
        return offset != null &&
                (offset.x < bounds.left || offset.x > bounds.right || offset.y < bounds.top || offset.y > bounds.bottom)
    }
}
