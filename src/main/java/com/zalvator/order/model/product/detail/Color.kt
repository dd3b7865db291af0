package com.zalvator.order.model.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same fields as Size and Style; all nullable and default to null.
 */
@Parcelize
data class Color(
    val field: String? = null,
    val seqNo: Int? = null,
    val title: String? = null
) : Parcelable
