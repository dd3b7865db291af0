/*
 * Converts a Sendbird user into a ChatUserModel, taking its nickname as name.
 */
@file:JvmName("MapperKt")

package com.zalvator.model.model.chat.user

import com.sendbird.android.User

fun User.mapToDomain() = ChatUserModel(
    userId = userId,
    name = nickname,
    profileUrl = profileUrl,
    lastSeenAt = lastSeenAt,
    isActive = isActive
)
