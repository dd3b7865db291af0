/*
 * Returns true for indexes outside offsets, that is negative or at least offsets.size.
 */
package app.graphics.path

import androidx.compose.ui.geometry.Offset

class OffsetIndexValidator(
    private val offsets: List<Offset>,
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = index < 0 || index >= offsets.size
}
