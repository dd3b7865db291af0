/*
 * Maps the app-update JSON into an android block holding optional force and warning tiers, each
 * carrying a version.
 */
package com.zalvator.data.data.remote.common.config

import com.google.gson.annotations.SerializedName

data class AppUpdateCheckResponse(
    @SerializedName("android")
    val android: AppUpdateAndroidResponse? = null
) {
    data class AppUpdateAndroidResponse(
        @SerializedName("force")
        val force: AppUpdateDetailResponse? = null,
        @SerializedName("warning")
        val warning: AppUpdateDetailResponse? = null
    )

    /**
     * Both fields are nullable, so a tier may arrive with no version to compare against.
     */
    data class AppUpdateDetailResponse(
        @SerializedName("versionCode")
        val versionCode: Int? = null,
        @SerializedName("versionName")
        val versionName: String? = null
    )
}
