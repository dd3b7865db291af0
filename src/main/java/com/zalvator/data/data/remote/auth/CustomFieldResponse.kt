/*
 * A Gson model of custom profile fields. Every value, including flag-like ones, is read as a
 * nullable String and stays null when its key is missing.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

data class CustomFieldResponse(

    @SerializedName("subscribeNewsletters")
    val subscribeNewsletters: String? = null,

    @SerializedName("sharePersonalInfo")
    val sharePersonalInfo: String? = null,

    @SerializedName("cookieEnabled")
    val cookieEnabled: String? = null,

    @SerializedName("supplierId")
    val supplierId: String? = null,

    @SerializedName("contactId")
    val contactId: String? = null,

    @SerializedName("abType")
    val abType: String? = null,

    @SerializedName("primaryContactId")
    val primaryContactId: String? = null

)
