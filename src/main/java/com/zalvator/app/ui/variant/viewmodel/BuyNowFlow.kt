/*
 * Builds a checkout quotation for a direct purchase of the service without adding it to the cart.
 * It loads the profile addresses, makes a seller quotation holding the service SKU, adds an
 * installation quotation if a model is present, and emits SuccessV2 with the default address id.
 */
package com.zalvator.app.ui.variant.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.checkout.SellerQuotation
import com.zalvator.data.data.remote.checkout.mapToQuotation
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.getDefaultAddress
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.mapToQuotation as mapInstallationToQuotation

import kotlinx.coroutines.flow.catch

class BuyNowFlow(
    private val impl: VariantBottomSheetViewModelImpl,
    private val sellerId: String,
    private val serviceId: String,
    private val quantity: Long,
    private val model: InstallationItemModel?,
    private val price: Double
) {
    suspend operator fun invoke(
        scope: LiveDataScope<VariantBottomSheetViewModelImpl.BuyNowState>
    ) {
        // A failed address load is replaced by an empty list, so a request is still emitted, just
        // without an address.
        impl.profileAddressesUseCase.execute(Unit)
            .catch { emit(emptyList<AddressModel>()) }
            .collect { addresses ->
                val listCartItem = listOf(
                    AddCartV2Request(skuNumber = serviceId, quantity = quantity)
                )
                // Mutable because the installation quotation may be appended below.
                val sellerQuotation = arrayListOf<SellerQuotation>(
                    SellerQuotation(
                        sellerId = sellerId,
                        products = listCartItem
                    )
                )
                // Price is truncated with toLong, as in the add-to-cart path.
                model?.mapInstallationToQuotation(
                    price.toLong(),
                    model.packageId
                )?.let { sellerQuotation.add(it) }
                // With no addresses or no default, the address id passed on is null.
                val defaultAddress = addresses?.getDefaultAddress()
                val request = sellerQuotation.mapToQuotation(defaultAddress?.addressId)
                scope.emit(VariantBottomSheetViewModelImpl.BuyNowState.SuccessV2(request))
            }
    }
}
