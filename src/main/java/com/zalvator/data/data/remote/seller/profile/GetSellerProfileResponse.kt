/*
 * Describes a seller's store profile as it arrives in JSON, as classes that Gson fills in. Each
 * property is bound to the JSON key named in its @SerializedName, so Kotlin names can change
 * without changing the wire format. Nested classes model the analytics, store content and weekly
 * hours sub-objects, and address, tag and experiment types are reused from other packages.
 */
package com.zalvator.data.data.remote.seller.profile

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.product.detail.TagResponse
import com.zalvator.data.data.remote.profile.AddressResponseItem
import com.zalvator.data.util.analytics.ExperimentInfoProperties

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null. Callers must null-check each field, numeric ones like totalItems and rating
 * included. Timestamps such as lastActiveAt and createdAt stay raw strings and are not parsed
 * here.
 */
data class GetSellerProfileResponse(
    @SerializedName("objectId") val objectId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("totalItems") val totalItems: Int? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("responseRateIn") val responseRateIn: Int? = null,
    @SerializedName("lastActiveAt") val lastActiveAt: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("aboutStore") val aboutStore: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("storeAddress") val storeAddress: AddressResponseItem? = null,
    @SerializedName("storeContents") val storeContents: List<StoreContents>? = null,
    @SerializedName("workingHours") val workingHours: WorkingHours? = null,
    @SerializedName("tags") val tags: TagResponse? = null,
    @SerializedName("isPreferredSeller") val isPreferredSeller: Boolean? = null,
    @SerializedName("analytics") val analytics: AnalyticsResponse? = null,
    @SerializedName("accountStatus") val accountStatus: String? = null
) {

    /**
     * Holds the experiment entries under "analytics"; unlike the other classes, its property has
     * no default value.
     */
    data class AnalyticsResponse(
        @SerializedName("experimentViewed") val experimentViewed: List<ExperimentInfoProperties>
    )

    /**
     * One store content entry; contentType is a plain string, and nothing here requires any of the
     * URL fields to be set.
     */
    data class StoreContents(
        @SerializedName("details") val details: String? = null,
        @SerializedName("contentType") val contentType: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("mobileImageUrl") val mobileImageUrl: String? = null,
        @SerializedName("videoUrl") val videoUrl: String? = null
    )

    /**
     * One day's hours: start and end times stay strings, and index is an integer carried alongside
     * the day name.
     */
    data class WorkingDate(
        @SerializedName("day") val day: String? = null,
        @SerializedName("startTime") val startTime: String? = null,
        @SerializedName("endTime") val endTime: String? = null,
        @SerializedName("index") val index: Int? = null,
    )

    /**
     * Holds one optional WorkingDate per weekday, keyed by lowercase day name. Gson matches by
     * key, not by declaration order, so a day absent from the JSON simply stays null.
     */
    data class WorkingHours(
        @SerializedName("sunday") val sunday: WorkingDate? = null,
        @SerializedName("saturday") val saturday: WorkingDate? = null,
        @SerializedName("tuesday") val tuesday: WorkingDate? = null,
        @SerializedName("wednesday") val wednesday: WorkingDate? = null,
        @SerializedName("thursday") val thursday: WorkingDate? = null,
        @SerializedName("friday") val friday: WorkingDate? = null,
        @SerializedName("monday") val monday: WorkingDate? = null
    )
}
