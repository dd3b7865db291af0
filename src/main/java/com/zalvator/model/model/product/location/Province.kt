/*
 * Parcelable province that exposes provinceName as the Address name.
 */
package com.zalvator.model.model.product.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Province(
    val provinceName: String? = null,
) : Parcelable, Address {
    /**
     * Province has no id field, so id is always null.
     */
    override val id: String?
        get() = null

    override val name: String?
        get() = provinceName
}
