/*
 * Parcelable wrapper around one optional nnPoint, null by default.
 */
package com.zalvator.model.model.product.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaReviewModel(
    val nnPoint: Int? = null
) : Parcelable
