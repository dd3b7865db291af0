/*
 * Builds the rows of a lazy card-selection list from the current UI state and several shared
 * mutable states. While loading, a single placeholder item takes the place of the cards. Otherwise
 * each card becomes a UiCard row whose clicks write the selection or raise the delete dialog.
 * Three fixed items follow in both cases: an add-card row, a row from a shared singleton lambda,
 * and a condition-details row that works with showInfo.
 */
package app.dalrovik

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.payment.compose.ipp.`ComposableSingletons$IPPCardSelectionScreenKt`
import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionContentLambda
import com.zalvator.app.ui.payment.compose.ipp.ConditionDetailsItemLambda
import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModel
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel

class CardListContent(
    private val uiState: State<IPPCardSelectionViewModel.UiState>,
    private val selectedState: MutableState<IPPDescriptionModel?>,
    private val dialogState: MutableState<Boolean>,
    private val onAddCard: () -> Unit,
    private val showInfo: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (uiState.value.isLoading) {
            scope.item(
                content = `ComposableSingletons$IPPCardSelectionScreenKt`.`lambda$1024039525`
            )
        } else {
            // The cards are read from uiState each time the scope runs. An empty list simply
            // yields no card rows before the trailing items.
            val cards = uiState.value.cards
            // A card shows as selected only when it equals selectedState.value. The delete click
            // only raises the dialog flag and records no card.
            scope.items(cards) { card ->
                UiCard(
                    model = card,
                    isSelected = card == selectedState.value,
                    onCardClick = { selectedState.value = card },
                    onDeleteClick = { dialogState.value = true }
                )
            }
        }
        scope.item(
            content = composableLambdaInstance(
                600191456,
                true,
                IPPCardSelectionContentLambda(onAddCard)
            )
        )
        scope.item(content = `ComposableSingletons$IPPCardSelectionScreenKt`.`lambda$-1504816631`)
        scope.item(
            content = composableLambdaInstance(1960501672, true, ConditionDetailsItemLambda(showInfo))
        )
    }
}
