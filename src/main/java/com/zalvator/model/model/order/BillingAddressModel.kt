/*
 * A Parcelable billing address whose four text fields are optional and null by default.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingAddressModel(
    val addressLine1: String? = null,
    val branchCode: String? = null,
    val fullName: String? = null,
    val vat: String? = null
) : Parcelable
