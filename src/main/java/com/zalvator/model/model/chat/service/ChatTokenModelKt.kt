/*
 * Maps two kinds of chat token responses onto the same ChatTokenModel.
 */
@file:JvmName("ChatTokenModelKt")

package com.zalvator.model.model.chat.service

import com.zalvator.data.data.remote.chat.FetchChatTokenResponse
import com.zalvator.data.data.remote.chat.FetchInstallerChatTokenResponse
import java.net.HttpURLConnection

/**
 * Copies each field directly, renaming userId to chatUserId.
 */
fun FetchChatTokenResponse.mapToDomain(): ChatTokenModel =
     ChatTokenModel(
        status = this.status,
        token = this.token,
       expiresAt = this.expiresAt,
         chatUserId = this.userId
)

/**
 * Status is always HTTP_OK (200), chatUserId always null, and a null data leaves token and expiry
 * null.
 */
fun FetchInstallerChatTokenResponse.mapToDomain(): ChatTokenModel =
    ChatTokenModel(
        status = HttpURLConnection.HTTP_OK,
        token = this.data?.token,
        expiresAt = this.data?.expiresIn,
        chatUserId = null
    )
