/*
 * Converts a board response via a Gson JSON round trip, matching fields by serialized name.
 */
@file:JvmName("IdeaBoardModelKt")

package com.zalvator.model.model.idea.board

import com.google.gson.Gson
import com.zalvator.data.data.remote.idea.IdeaBoardResponse

fun IdeaBoardResponse.mapToDomain(): IdeaBoardModel =
    Gson().fromJson(Gson().toJson(this), IdeaBoardModel::class.java)
