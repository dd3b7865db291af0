/*
 * Parcelable product-detail badge whose nullable fields all default to null, so a badge can be
 * built from partial data.
 */
package com.zalvator.order.model.gateway.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(val objectId: String? = null, val type: String? = null, val imageUrl: String? = null) : Parcelable {
    /**
     * Known values for type; the field is a plain String, so other values also fit.
     */
    companion object Type {
        val FREE_SHIPPING: String = "FREE_SHIPPING"
        val FREE_INSTALLATION: String = "FREE_INSTALLATION"
        val NN_CHOICE: String = "NN_CHOICE"
        val BEST_PRICE: String = "BEST_PRICE"
    }
}
