/*
 * Models a shipping-options reply as an optional list of delivery options, each holding carrier,
 * cost, lead-date and seller details, with Gson annotations naming the JSON key for each option
 * field.
 */
package com.zalvator.data.data.remote.product.shipping

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.profile.AddressResponse

/**
 * The list defaults to null rather than empty, so callers must handle a missing list separately
 * from an empty one.
 */
data class GetProductShippingOptionsResponse(
    val deliveryOptions: List<DeliveryOption>? = null,
) {
    /**
     * Only displayName is a var, so it alone can be reassigned after parsing; the two Boolean
     * flags default to false instead of null.
     */
    data class DeliveryOption(
        @SerializedName("carrierName") val carrierName: String? = null,
        @SerializedName("carrierType") val carrierType: String? = null,
        @SerializedName("condition") val condition: List<String>? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("displayName") var displayName: String? = null,
        @SerializedName("isFreeInstallation") val isFreeInstallation: Boolean = false,
        @SerializedName("minLeadDate") val minLeadDate: String? = null,
        @SerializedName("maxLeadDate") val maxLeadDate: String? = null,
        @SerializedName("optionType") val optionType: String? = null,
        @SerializedName("seller") val seller: Seller? = null,
        @SerializedName("finalShippingCost") val finalShippingCost: Double? = null,
        @SerializedName("shippingCost") val shippingCost: Double? = null,
        @SerializedName("shippingProvider") val shippingProvider: String? = null,
        @SerializedName("isWorthiness") val isWorthiness: Boolean = false,
    ) {
        /**
         * The seller holds only a store address, which reuses the profile address model.
         */
        data class Seller(
            val storeAddress: AddressResponse? = null,
        )
    }
}
