/*
 * Carries a list of review models and the index of the review to open first as one Parcelable
 * value.
 */
package com.zalvator.app.ui.review.detail

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalvator.model.model.product.review.ReviewUiModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReviewDetailArgs(
    val data: List<ReviewUiModel>,
    val defaultIndex: Int,
) : Parcelable
