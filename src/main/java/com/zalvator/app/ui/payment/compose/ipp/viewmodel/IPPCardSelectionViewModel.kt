/*
 * Declares the abstract contract for a view model that loads IPPDescriptionModel cards and
 * promotion details into two StateFlows. Callers trigger getCards and getPromotionDetails and
 * observe uiState and ippPromotionsUiState. The input member turns a chosen card and item into a
 * RecentPaymentMethodModel.
 */
package com.zalvator.app.ui.payment.compose.ipp.viewmodel

import androidx.lifecycle.ViewModel
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.model.model.checkout.ipp.IPPItemModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.StateFlow

abstract class IPPCardSelectionViewModel: ViewModel() {
    /**
     * The defaults give an empty, non-loading state.
     */
    data class UiState(
        val cards: List<IPPDescriptionModel> = emptyList(),
        val isLoading: Boolean = false,
    )

    abstract val input: Input
    interface Input {
        /**
         * Both arguments are nullable, so each implementation decides the result when no card or
         * item is given.
         */
        fun mapToRecentPaymentMethodModel(ipp: IPPDescriptionModel?, ippItem: IPPItemModel?): RecentPaymentMethodModel
    }

    abstract val uiState: StateFlow<UiState>

    abstract fun getCards()

    abstract val ippPromotionsUiState : StateFlow<IPPPromotionsUiState>
    abstract fun getPromotionDetails()

}
