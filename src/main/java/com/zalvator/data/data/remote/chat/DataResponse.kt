/*
 * Gson maps one chat record into this holder, and parses its sections and histories into their own
 * nested response lists.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so a JSON key that is missing or null stays
 * null; dates and status stay as unparsed strings for callers to handle.
 */
data class DataResponse(
    @SerializedName("objectId")
    val objectId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("appointmentAt")
    val appointmentAt: String? = null,
    @SerializedName("expiredAt")
    val expiredAt: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("totalNet")
    val totalNet: Double? = null,
    @SerializedName("projectId")
    val projectId: String? = null,
    @SerializedName("organizationId")
    val organizationId: String? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("sections")
    val sections: List<SectionsResponse>? = null,
    @SerializedName("histories")
    val histories: List<HistoriesResponse>? = null
)
