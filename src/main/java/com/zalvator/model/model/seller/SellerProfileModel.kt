/*
 * Turns a seller profile response into a Parcelable domain model and derives display values from
 * it. mapToDomain serializes the response to JSON and parses that JSON as SellerProfileModel, so
 * values carry over only where JSON key names match. The model then supplies a cover image from
 * its store contents, a seven-day week of working hours and a one-decimal rating string.
 */
package com.zalvator.model.model.seller

import com.google.gson.Gson
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileResponse
import android.os.Parcelable
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.TagModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

fun GetSellerProfileResponse.mapToDomain(): SellerProfileModel? {
    // Matching is by JSON key name: a response field with no same-named property is dropped, and a
    // property with no matching key stays null.
    return Gson().fromJson(Gson().toJson(this), SellerProfileModel::class.java)
}

/**
 * The accountStatus value that marks a banned seller account.
 */
const val SELLER_BANNED_ACCOUNT_STATUS = "banned"

@Parcelize
data class SellerProfileModel(
    val objectId: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val totalItems: Int? = null,
    val rating: Double? = null,
    val responseRateIn: Int? = null,
    val lastActiveAt: String? = null,
    val createdAt: String? = null,
    val aboutStore: String? = null,
    val updatedAt: String? = null,
    val storeAddress: AddressModel? = null,
    val storeContents: List<StoreContents>? = null,
    val workingHours: WorkingHours? = null,
    val tags: TagModel? = null,
    val isPreferredSeller: Boolean? = null,
    val analytics: AnalyticsModel? = null,
    val accountStatus: String? = null
) : Parcelable {
    /**
     * Takes the first store content whose contentType is heroImage; the result is null if
     * storeContents is null or has no such entry.
     */
    val imageCover
        get() = storeContents?.firstOrNull { it.contentType == "heroImage" }
            ?.let {
                // Prefers the mobile image; a null or empty mobileImageUrl falls back to imageUrl,
                // which may itself be null.
                if (it.mobileImageUrl.isNullOrEmpty()) {
                    it.imageUrl
                } else {
                    it.mobileImageUrl
                }
            }

    // The getter always builds the week from workingHours; the stored value is not read back.
    @IgnoredOnParcel
    var listDate: List<WorkingDate>? = null
        get() = listOf(
            workingHours?.sunday.let {
                // Each day uses plain let rather than ?.let, so a missing workingHours or missing
                // day still yields an entry with null times; the list always has seven entries,
                // Sunday at index 0 through Saturday at 6.
                WorkingDate(
                    "Sunday",
                    it?.startTime,
                    it?.endTime,
                    0,
                    false
                )
            },
            workingHours?.monday.let {
                WorkingDate(
                    "Monday",
                    it?.startTime,
                    it?.endTime,
                    1,
                    false
                )
            },
            workingHours?.tuesday.let {
                WorkingDate(
                    "Tuesday",
                    it?.startTime,
                    it?.endTime,
                    2,
                    false
                )
            },
            workingHours?.wednesday.let {
                WorkingDate(
                    "Wednesday",
                    it?.startTime,
                    it?.endTime,
                    3,
                    false
                )
            },
            workingHours?.thursday.let {
                WorkingDate(
                    "Thursday",
                    it?.startTime,
                    it?.endTime,
                    4,
                    false
                )
            },
            workingHours?.friday.let {
                WorkingDate(
                    "Friday",
                    it?.startTime,
                    it?.endTime,
                    5,
                    false
                )
            },
            workingHours?.saturday.let {
                WorkingDate(
                    "Saturday",
                    it?.startTime,
                    it?.endTime,
                    6,
                    false
                )
            },
        )

    /**
     * For example 4.25 becomes "4.3", with the decimal separator set by the default locale; a null
     * rating shows "-".
     */
    val ratingDisplay: String
        get() = rating?.let { String.format("%.1f", it) } ?: "-"

    /**
     * Wraps the experimentViewed list in its own Parcelable type so the profile's parcel can carry
     * it.
     */
    @Parcelize
    data class AnalyticsModel(
        val experimentViewed: List<ExperimentInfoProperties>? = null
    ) : Parcelable
}
