/*
 * Adapts a callable reference so that each GetMyOrderModel passed to it is reported to the bound
 * receiver's eventOrderItemViewed. Nothing is returned.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModel
import com.zalvator.model.model.order.GetMyOrderModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OrderItemViewedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<GetMyOrderModel, Unit> {
    /**
     * The receiver is cast to MyOrderV2ViewModel.Input on every call, so a receiver of another
     * type throws ClassCastException.
     */
    override fun invoke(data: GetMyOrderModel) {
        (receiver as MyOrderV2ViewModel.Input).eventOrderItemViewed(data)
    }
}
