/*
 * Declares the contract for a payment-method view model: observable state for recent methods,
 * channel methods, the current selection and IPP promotions, plus an Input of actions the UI
 * invokes.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.constant.SourceScreens
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentViewModel : BaseViewModel() {

	companion object {
		/**
		 * Shared count constant kept in the companion so every implementation reads the same
		 * value.
		 */
		const val MIN_SHOW_RECENTLY_PAYMENT = 2
	}

	abstract val input: Input
	abstract val buttonStringResourceId: Flow<Int?>
	abstract val buttonIconResourceId: Flow<Int?>
	abstract val selectedPayment: StateFlow<CheckoutPaymentMethod?>
	abstract val recentlyUiState: StateFlow<PaymentMethodUiState>
	abstract val channelUiState: StateFlow<PaymentMethodUiState>
	abstract val ippPromotionsUiState: StateFlow<IPPPromotionsUiState>
	abstract val sourceScreens: SourceScreens
	abstract val isAddCreditCardRequired: Boolean

	/**
	 * Groups the commands the UI sends, kept apart from the observable state so screens call
	 * actions through input alone.
	 */
	interface Input {
		fun getChannelPaymentMethod()
		/**
		 * Callers that omit isForceFetch pass true.
		 */
		fun getRecentlyPaymentMethod(isForceFetch: Boolean = true)
		fun sortRecentlyPaymentMethod(recentlySelected: RecentPaymentMethodModel)
		fun setSelectedPaymentMethod(recentlySelected: CheckoutPaymentMethod)
		fun setIPPPromotionsInMemory(ippPromotions: ValidateIPPPromotionsModel)
		fun sendEventPaymentMethodSelectionPageClicked(paymentType: PaymentMethodChannel)
	}
}
