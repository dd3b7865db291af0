/*
 * Converts the style response by writing it to JSON with Gson and reading that JSON back as
 * GetProfileStyleModel, so fields are matched by JSON name.
 */
@file:JvmName("GetProfileStyleModelKt")

package com.zalvator.model.model.profile

import com.google.gson.Gson
import com.zalvator.data.data.remote.profile.me.GetProfileStyleResponse

fun GetProfileStyleResponse.mapToDomain(): GetProfileStyleModel {
    // Response fields with no matching name in the model are dropped.
    val gson = Gson()
    return gson.fromJson(
        gson.toJson(this),
        GetProfileStyleModel::class.java,
    )
}
