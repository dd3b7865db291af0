/*
 * Reads layoutCoordinates from selectionController.d on every call, so it returns null whenever
 * those coordinates are null.
 */
package app.util.compose

import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.ui.layout.LayoutCoordinates

class SelectionLayoutCoordinatesProvider(
    val selectionController: SelectionController
) : () -> LayoutCoordinates? {
    override fun invoke(): LayoutCoordinates? =
        selectionController.d.layoutCoordinates
}
