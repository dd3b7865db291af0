/*
 * Wraps a nested installer token object found under the JSON key "data", which stays null when
 * that key is absent.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class FetchInstallerChatTokenResponse(
    @SerializedName("data")
    val data: DataInstallerChatTokenResponse? = null
)
