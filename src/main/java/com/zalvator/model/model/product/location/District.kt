/*
 * Parcelable district that exposes districtId and districtName through the Address id and name, so
 * it can be used wherever an Address is expected.
 */
package com.zalvator.model.model.product.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class District(
    val districtId: String? = null,
    val districtName: String? = null,
) : Parcelable, Address {

    override val id: String?
        get() = districtId

    override val name: String?
        get() = districtName
}
