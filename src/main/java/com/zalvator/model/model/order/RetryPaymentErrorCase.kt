package com.zalvator.model.model.order

/**
 * Errors of a retried payment, keyed by the server's error code; case decides how the screen shows
 * it. The message fields are mutable and shared by every user of the constant.
 */
enum class RetryPaymentErrorCase(var key: String, var case: Case, var errorMessage: String? = null, var errorDetail: String? = null) {

    PAYMENT_GATEWAY_ERROR("PAYMENT_GATEWAY_ERROR", Case.FULL_PAGE_ERROR),

    ZALVATOR_POINT_NOT_ENOUGH("ZALVATOR_POINT_NOT_ENOUGH", Case.DIALOG),

    PAYMENT_GATEWAY_NOT_ALLOW_REQUEST_PAYMENT_TYPE("PAYMENT_GATEWAY_NOT_ALLOW_REQUEST_PAYMENT_TYPE", Case.SNACK_BAR_WITH_LOADING),

    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR", Case.SNACK_BAR),

    ERROR("e0001", Case.SNACK_BAR)
}
