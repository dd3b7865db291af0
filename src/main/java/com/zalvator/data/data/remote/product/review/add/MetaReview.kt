/*
 * Gson reads one optional nnPoint integer here, which stays null when absent.
 */
package com.zalvator.data.data.remote.product.review.add

import com.google.gson.annotations.SerializedName

data class MetaReview(@SerializedName("nnPoint") val nnPoint: Int? = null)
