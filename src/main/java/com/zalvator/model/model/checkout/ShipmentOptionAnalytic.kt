/*
 * Carries shipment-option analytics data: products, the chosen delivery option, postal code and
 * the option count.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import com.zalvator.model.model.cart.SellerModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; each field defaults to null.
 */
@Parcelize
data class ShipmentOptionAnalytic(
    val products: List<SellerModel.ProductModel>? = null,
    val deliveryOptionModel: DeliveryOptionModel? = null,
    val postalCode: String? = null,
    val noOfShippingOption: Int? = null,
) : Parcelable
