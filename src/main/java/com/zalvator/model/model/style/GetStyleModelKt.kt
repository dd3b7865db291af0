/*
 * Converts a style response into GetStyleModel through a JSON round trip.
 */
@file:JvmName("GetStyleModelKt")

package com.zalvator.model.model.style

import com.google.gson.Gson
import com.zalvator.data.data.remote.style.GetStyleResponse

fun GetStyleResponse.mapToDomain(): GetStyleModel {
    // Gson matches by field name, so unmatched response fields are dropped and missing ones stay
    // null.
    return Gson().fromJson(Gson().toJson(this), GetStyleModel::class.java)
}
