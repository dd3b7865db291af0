/*
 * Holds a billing name, address line, branch code and VAT value read from JSON through
 * @SerializedName; each is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * ผู้รับ/ที่อยู่ (Billing Address)
 */
data class BillingAddress(
    @SerializedName("addressLine1") val addressLine1: String? = null,
    @SerializedName("branchCode") val branchCode: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("vat") val vat: String? = null
) {
    /**
     * A field that is null prints as null.
     */
    override fun toString(): String = "BillingAddress(addressLine1=$addressLine1, branchCode=$branchCode, fullName=$fullName, vat=$vat)"
}
