/*
 * Maps a user-info JSON reply onto nullable properties, with Gson reading each key named in its
 * @SerializedName annotation. Status and error fields sit beside profile fields in one flat
 * object, and a key missing from the JSON leaves its property null.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("status")
    val status: String? = null,
    
    @SerializedName("error")
    val error: String? = null,

    @SerializedName("errorCode")
    val errorCode: String? = null,
    
    @SerializedName("errorAction")
    val errorAction: String? = null,
    
    @SerializedName("userId")
    val userId: String? = null,
    
    @SerializedName("phoneNo")
    val phoneNo: String? = null,
    
    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("customFields")
    val customFields: CustomFieldResponse? = null,

    @SerializedName("useremail")
    val useremail: String? = null,
    
    @SerializedName("phoneCountryCode")
    val phoneCountryCode: String? = null
)
