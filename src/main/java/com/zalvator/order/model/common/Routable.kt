/*
 * Declares the navigation actions the order screens call, so they can open external apps, payment
 * screens and the delivery-option picker without building intents themselves. Router supplies the
 * Android implementation.
 */
package com.zalvator.order.model.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.product.shipping.DeliveryOptionModel

interface Routable {
    fun openGoogleMapsNavigationTo(
        context: Context,
        latitude: Double,
        longitude: Double,
        formatted: String?
    )

    fun toPaymentFailed(errorMessage: String? = null)

    fun openLineZalvaTor(context: Context)

    /**
     * The chosen option comes back through the caller's launcher callback, not as a return value.
     */
    fun toDeliveryOptionSelector(
        launcher: ActivityResultLauncher<Intent>,
        shipmentId: String,
        selectedModel: DeliveryOptionModel?,
        models: List<DeliveryOptionModel>?
    )

    fun toPaymentMethod(
        checkoutModel: CheckoutModel,
        shippingAddress: AddressModel,
        billingAddress: AddressModel
    )

    /**
     * Implementations inherit the isThreeDs default of false, so callers may omit it.
     */
    fun toWebPGW(
        launcher: ActivityResultLauncher<Intent>,
        url: String,
        title: String,
        isThreeDs: Boolean? = false
    )
}
