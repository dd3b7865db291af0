/*
 * Fetches the mobile-banking payment options in the language code from localizedResources, exposes
 * them as a UI state flow, and turns a chosen option into a recent-payment-method record. The
 * state stays Loading until getMobileBanking is called. Each call launches a new collection in
 * viewModelScope that writes to the same shared flow. input returns this instance.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import androidx.lifecycle.viewModelScope
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.payment.GetMobileBankingUseCase
import com.zalvator.model.model.payment.MobileBankingModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class PaymentMobileBankingViewModelImpl(
    private val getMobileBankingUseCase: GetMobileBankingUseCase,
    private val localizedResources: LocalizedResources,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : PaymentMobileBankingViewModel(),
    PaymentMobileBankingViewModel.Input {

    override val input: PaymentMobileBankingViewModel.Input
        get() = this

    /**
     * Starts as Loading, so the screen shows loading before the first fetch finishes.
     */
    private val mobileBankingUiState =
        MutableStateFlow<MobileBankingUiState>(MobileBankingUiState.Loading)
    override val mobileBankingListUiState: StateFlow<MobileBankingUiState>
        get() = mobileBankingUiState

    override fun getMobileBanking() {
        viewModelScope.launch {
            // Runs on the io dispatcher. onStart resets the state to Loading on every call. catch
            // maps an upstream exception to Error. Each emitted list becomes Success if it is
            // non-empty, or Empty if it is empty.
            getMobileBankingUseCase.invoke(
                GetMobileBankingUseCase.Request(
                    language = localizedResources.getCorrespondingSystemLocaleCode(),
                ),
                coroutineDispatcherProvider.io
            ).onStart {
                mobileBankingUiState.update {
                    MobileBankingUiState.Loading
                }
            }.catch {
                mobileBankingUiState.update {
                    MobileBankingUiState.Error
                }
            }.collect {
                mobileBankingUiState.update { uiState ->
                    if (it.isNotEmpty()) MobileBankingUiState.Success(
                        mobileBankingList = it
                    ) else MobileBankingUiState.Empty
                }
            }
        }
    }

    /**
     * A null model is accepted: the type is still MOBILE_BANKING, and both fields come from the
     * same paymentDetail, which is then null.
     */
    override fun mapToRecentPaymentMethodModel(mobileBankingModel: MobileBankingModel?): RecentPaymentMethodModel {
        return RecentPaymentMethodModel(
            paymentType = PaymentMethodChannel.MOBILE_BANKING,
            paymentMobileBanking = PaymentMethodMobileBanking.from(mobileBankingModel?.paymentDetail),
            paymentDetail = mobileBankingModel?.paymentDetail
        )
    }
}
