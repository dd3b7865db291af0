/*
 * Holds a shipping-options response as nested data classes: a list of delivery options, each with
 * an optional seller whose optional store address carries location and contact fields. Nearly
 * every property is nullable with a null default, so an instance can be built with any of them
 * left out. The classes hold no logic beyond what data classes generate.
 */
package com.zalvator.order.data.product.shipping

/**
 * A null list and an empty list are distinct values here, so callers must handle both.
 */
data class GetProductShippingOptionsResponse(
    val deliveryOptions: List<DeliveryOption>? = null,
) {

    /**
     * displayName is the only var in these classes, so it can change after construction and alter
     * equality and hashCode. The two Boolean flags are non-null and default to false.
     */
    data class DeliveryOption(
        val carrierName: String? = null,
        val carrierType: String? = null,
        val condition: List<String>? = null,
        val description: String? = null,
        var displayName: String? = null,
        val isFreeInstallation: Boolean = false,
        val minLeadDate: String? = null,
        val maxLeadDate: String? = null,
        val optionType: String? = null,
        val seller: Seller? = null,
        val finalShippingCost: Double? = null,
        val shippingCost: Double? = null,
        val shippingProvider: String? = null,
        val isWorthiness: Boolean = false,
    ) {
        data class Seller(
            val storeAddress: Address? = null,
        ) {
            /**
             * objectId is the only property without a default, so every Address must be given one.
             */
            data class Address(
                val objectId: String,
                val additionalPhoneNo: String?=null,
                val address: String?=null,
                val addressLine1: String? =null,
                val addressLine2: String?=null,
                val addressType: String?=null,
                val alternateAddress: String?=null,
                val provinceName: String?=null,
                val defaultAddress: Boolean?=null,
                val defaultTaxAddress: Boolean?=null,
                val districtId: String?=null,
                val districtName: String?=null,
                val fullName: String?=null,
                val landmark: String?=null,
                val phoneNo: String?=null,
                val phoneVerified: Boolean?=null,
                val subDistrictId: String?=null,
                val subDistrictName: String?=null,
                val postalCode: String?=null,
            )
        }
    }
}
