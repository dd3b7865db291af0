package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.cart.mapRequestToCheckout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CheckoutRequestCollector(private val viewModel: MyCartV2ViewModelImpl) : FlowCollector<List<AddressModel>> {
    override suspend fun emit(value: List<AddressModel>) {
        // Null when the address list is empty; the mapper then receives no address.
        val defaultAddress =
            value.sortedWith(DefaultAddressComparator()).firstOrNull()
        // Null unless the cart state is Success, yet Success is still emitted below.
        val checkoutSuccess =
            viewModel
                .mutableUiState.value
                .toSuccess()
                ?.state
                ?.cart
                ?.let {
                    it.mapRequestToCheckout(
                        address = defaultAddress,
                        couponsCode =
                            viewModel
                                .selectedCouponCodes()
                                .map { item -> item?.couponCode.toDefaultValue() },
                    )
                }
        viewModel.mutableCheckoutState.update { ClickCheckOutUiState.Success(checkoutSuccess) }
    }
}
