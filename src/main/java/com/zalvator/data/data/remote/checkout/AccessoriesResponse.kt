/*
 * Gson model with a title and a flag; both are nullable and left null when their JSON key is
 * absent.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class AccessoriesResponse(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("isEnable")
        val isEnable: Boolean? = null
) {
    override fun toString(): String {
        return "AccessoriesResponse(title=$title, isEnable=$isEnable)"
    }
}
