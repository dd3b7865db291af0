/*
 * Abstract contract for choosing a mobile bank. getMobileBanking starts loading, and results
 * arrive through mobileBankingListUiState. mapToRecentPaymentMethodModel turns a possibly null
 * bank model into a recent-payment-method record.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.payment.MobileBankingModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentMobileBankingViewModel : BaseViewModel() {
    abstract val input: Input
    abstract val mobileBankingListUiState: StateFlow<MobileBankingUiState>

    interface Input {
        fun getMobileBanking()

        fun mapToRecentPaymentMethodModel(mobileBankingModel: MobileBankingModel?): RecentPaymentMethodModel
    }
}
