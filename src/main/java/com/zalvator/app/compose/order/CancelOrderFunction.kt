/*
 * Adapts a callable reference whose bound receiver takes a GetMyOrderModel. Each call forwards
 * that order to the receiver's cancelOrder.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModel
import com.zalvator.model.model.order.GetMyOrderModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class CancelOrderFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<GetMyOrderModel, Unit> {
    /**
     * The receiver must be a MyOrderV2ViewModel.Input, or the cast throws ClassCastException
     * before cancelOrder runs.
     */
    override fun invoke(data: GetMyOrderModel) {
        (receiver as MyOrderV2ViewModel.Input).cancelOrder(data)
    }
}
