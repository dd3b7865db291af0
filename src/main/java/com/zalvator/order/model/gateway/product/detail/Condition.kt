/*
 * Parcelable product-detail condition with four nullable fields, each defaulting to null.
 */
package com.zalvator.order.model.gateway.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Condition(val description: String? = null, val iconUrl: String? = null, val title: String? = null,
    val type: String? = null) : Parcelable {
    /**
     * Known values for type; the field still accepts any other string.
     */
    companion object Type {
        val INSTALLMENT: String = "INSTALLMENT"
        val FREE_INSTALLER: String = "FREE_INSTALLER"
    }
}
