/*
 * Parcelable holder for a badge's id, type and image URL, all nullable and null by default, with
 * string constants for known type values.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeModel(
    val objectId: String? = null,
    val type: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    /**
     * Because type is a plain String, values outside this set are kept unchanged rather than
     * rejected.
     */
    companion object Type {
        const val BEST_PRICE = "BEST_PRICE"
        const val ASSEMBLY_REQUIRED = "ASSEMBLY_REQUIRED"
        const val FREE_SHIPPING = "FREE_SHIPPING"
        const val PREFERRED_SELLER = "PREFERRED_SELLER"
        const val NN_CHOICE = "NN_CHOICE"
        const val FREE_INSTALLATION = "FREE_INSTALLATION"
        const val INSTALLMENT = "INSTALLMENT"
        const val SHOP_DEE_MEE_KUEN = "SHOP_DEE_MEE_KUEN"

    }
}
