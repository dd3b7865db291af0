/*
 * Gson maps a status flag and form URL; both stay null when absent.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class ReturnMeta(

    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("formURL")
    val formURL: String? = null
)
