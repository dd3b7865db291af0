/*
 * Models checkout's UI actions as a closed set of states, so callers can match on them
 * exhaustively.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.QuotationSummaryModel

sealed interface CheckOutActionState {

    data object Initial : CheckOutActionState

    data class Success(val item: CreateOrderModel) : CheckOutActionState

    data object LoadingPaymentButton : CheckOutActionState

    data class ShowSnackBar(val message: String) : CheckOutActionState

    data class ShowBottomSheetSummary(
        val info: CreateOrderCase,
        val quotationSummaryModel: QuotationSummaryModel?
    ) : CheckOutActionState

    data class HandleErrorCase(val error: CreateOrderCase) : CheckOutActionState

    /**
     * True only for LoadingPaymentButton.
     */
    val isLoadingPaymentClick: Boolean
        get() = this is LoadingPaymentButton

    /**
     * Returns null for every other state, so callers can act on errors alone via ?.let.
     */
    fun toHandleErrorCase(): HandleErrorCase? = this as? HandleErrorCase

}
