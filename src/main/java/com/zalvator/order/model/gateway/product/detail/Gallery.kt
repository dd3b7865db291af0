/*
 * Parcelable gallery entry that pairs a media type with a nullable url.
 */
package com.zalvator.order.model.gateway.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gallery(val type: String? = null, val url: String? = null) : Parcelable {
    /**
     * Known values for type; nothing here checks the field against them.
     */
    companion object Type {
        val IMAGE: String = "IMAGE"
        val VIDEO: String = "VIDEO"
        val YOUTUBE: String = "YOUTUBE"
    }
}
