/*
 * Converts a single-idea response through a Gson JSON round trip, matching fields by serialized
 * name.
 */
@file:JvmName("GetIdeaModelKt")

package com.zalvator.model.model.idea.board

import com.google.gson.Gson
import com.zalvator.data.data.remote.idea.GetIdeaResponse

fun GetIdeaResponse.mapToDomain(): GetIdeaModel =
    Gson().fromJson(Gson().toJson(this), GetIdeaModel::class.java)
