/*
 * Maps a user-info response to the domain model by serializing it with Gson and parsing the JSON
 * back.
 */
@file:JvmName("UserInfoModelKt")

package com.zalvator.model.model.auth

import com.google.gson.Gson
import com.zalvator.data.data.remote.auth.UserInfoResponse

fun UserInfoResponse.mapToDomain(): UserInfoModel {
    return Gson().fromJson(
        Gson().toJson(this),
        UserInfoModel::class.java
    )
}
