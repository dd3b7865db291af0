/*
 * Selects a card and clears the shared error only when the selection actually changes, so clicking
 * the current card again leaves any shown error in place.
 */
package app.dalrovik

import androidx.compose.runtime.MutableState
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel

class CardSelectionAction(
    private val selectedCard: MutableState<IPPDescriptionModel?>,
    private val card: IPPDescriptionModel,
    private val errorState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        if (selectedCard.value != card) {
            errorState.value = null
        }
        selectedCard.value = card
    }
}
