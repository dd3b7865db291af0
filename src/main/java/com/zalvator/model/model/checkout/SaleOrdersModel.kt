/*
 * Groups one sale order's products with its delivery options; only the default option can be
 * reassigned after construction.
 */
package com.zalvator.model.model.checkout

import com.zalvator.model.model.cart.SellerModel

data class SaleOrdersModel(
    val saleOrderRef: String? = null,
    val products: List<SellerModel.ProductModel> = emptyList(),
    var defaultDeliveryOption: DeliveryOptionModel? = null,
    val deliveryOptions: List<DeliveryOptionModel>? = null,
)
