/*
 * Builds a checkout request from the current cart, the default address of each emitted address
 * list and the selected coupon codes, then publishes it as the checkout state.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.getDefaultAddress
import com.zalvator.model.model.cart.mapRequestToCheckout
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutRequestCollector(
    private val impl: MyCartV2ViewModelImpl,
) : FlowCollector<List<AddressModel>?> {
    override suspend fun emit(value: List<AddressModel>?) {
        // When the ui state is not a success or holds no cart, this is null, and that null is what
        // Success carries.
        val requestCheckout =
            impl.mutableUiState.value.toSuccess()?.state?.cart?.let {
                it.mapRequestToCheckout(
                    addressModel = value?.getDefaultAddress(),
                    couponCodes =
                        impl
                            .selectedCouponCodes()
                            .map { item ->
                                item?.couponCode.toDefaultValue()
                            },
                )
            }
        impl.mutableCheckoutState.value = ClickCheckOutUiState.Success(requestCheckout)
    }
}
