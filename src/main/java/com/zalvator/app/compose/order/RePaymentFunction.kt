/*
 * Adapts a callable reference so that a String order number passed in triggers the bound
 * receiver's fetchOrderRePayment.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class RePaymentFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    /**
     * A receiver that is not a MyOrderV2ViewModel.Input makes this cast throw ClassCastException,
     * and no repayment fetch starts.
     */
    override fun invoke(orderNo: String) {
        (receiver as MyOrderV2ViewModel.Input).fetchOrderRePayment(orderNo)
    }
}
