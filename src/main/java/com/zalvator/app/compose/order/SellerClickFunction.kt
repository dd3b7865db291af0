/*
 * Adapts a one-argument callable reference so that a String seller id goes to the bound receiver's
 * onSellerClick.
 */
package com.zalvator.app.compose.order

import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SellerClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    /**
     * The receiver is cast to OrderDetailViewModel.Input on each call, so a receiver of any other
     * type throws ClassCastException.
     */
    override fun invoke(sellerId: String) {
        (receiver as OrderDetailViewModel.Input).onSellerClick(sellerId)
    }
}
