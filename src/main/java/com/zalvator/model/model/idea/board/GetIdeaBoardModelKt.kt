/*
 * Converts a board-list response by a Gson JSON round trip, matching fields by serialized name.
 */
@file:JvmName("GetIdeaBoardModelKt")

package com.zalvator.model.model.idea.board

import com.google.gson.Gson
import com.zalvator.data.data.remote.idea.GetIdeaBoardResponse

fun GetIdeaBoardResponse.mapToDomain(): GetIdeaBoardModel =
    Gson().fromJson(Gson().toJson(this), GetIdeaBoardModel::class.java)
