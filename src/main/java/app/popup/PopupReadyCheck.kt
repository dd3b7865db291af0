/*
 * Reports true only once the popup layout's o and p state values are non-null, read as an IntRect
 * and an IntSize.
 */
package app.popup

import androidx.compose.material.internal.PopupLayout
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

internal class PopupReadyCheck(
    private val popupLayout: PopupLayout
): Function0<Boolean> {
    override fun invoke(): Boolean {
        return (popupLayout.o.value as IntRect?) != null &&
                (popupLayout.p.value as IntSize?) != null
    }
}
