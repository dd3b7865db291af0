/*
 * Carries the shareUrl value of an order response, left null when the key is absent.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class MyOrderShareUrlResponse(
  @SerializedName("shareUrl") val shareUrl: String? = null
)
