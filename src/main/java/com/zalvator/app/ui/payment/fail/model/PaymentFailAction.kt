/*
 * Closed set of two singleton actions, so a `when` over them can be exhaustive.
 */
package com.zalvator.app.ui.payment.fail.model

sealed interface PaymentFailAction {
    data object BackToMyOrder : PaymentFailAction
    data object ContactSupport : PaymentFailAction
}
