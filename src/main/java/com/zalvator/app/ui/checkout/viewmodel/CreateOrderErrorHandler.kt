/*
 * Turns a failed order creation into a checkout action state. An HTTP error reloads payment
 * methods, sends a payment-clicked analytics event built from the error's analytics fields, then
 * maps the error code to a CreateOrderCase. Any other throwable becomes the ERROR case, carrying
 * the default localized error message.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.app.R
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.toCreateOrderCase
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutViewModelImpl.CreateOrderErrorHandler  (error: Throwable) {
    if (error is HttpErrorException) {
        flowGetPaymentMethods()
        sendEventPaymentClicked(
            model = CreateOrderModel(
                analytics = com.zalvator.model.model.checkout.Analytics(
                    serviceCode = error.analytics?.serviceCode,
                    serviceDescription = error.analytics?.serviceDescription,
                    serviceIsSuccess = error.analytics?.serviceIsSuccess
                )
            )
        )
        // With no errorCode, the case comes from createDefaultError using only the message.
        val createOrderCase = error.errorCode?.let { errorCode ->
            toCreateOrderCase(
                status = errorCode,
                getMessage = error.errorMessage.toDefaultValue(),
                getDetail = error.errorDetail.toDefaultValue()
            )
        } ?: createDefaultError(message = error.errorMessage.toDefaultValue())
        // A PRODUCT_INVALID error goes to retryProductInvalid instead of the error state, so the
        // case built above is not published.
        if (error.errorCode == "PRODUCT_INVALID") {
            retryProductInvalid(error.errorMessage.toDefaultValue())
        } else
            actionStateFlow.update { CheckOutActionState.HandleErrorCase(createOrderCase) }
    } else {
        actionStateFlow.update {
            CheckOutActionState.HandleErrorCase(
                CreateOrderCase.ERROR.apply {
                    errorMessage = localizedResources.getString(R.string.common_default_error)
                }
            )
        }
    }
}
