/*
 * Gson model for one consent item; every field is nullable with a null default, so missing JSON
 * keys leave null rather than failing.
 */
package com.zalvator.data.data.remote.common.consent

import com.google.gson.annotations.SerializedName

data class TermAndConsentDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("isOptional")
    val isOptional: Boolean? = null,
    @SerializedName("accepted")
    val accepted: Boolean? = null,
)
