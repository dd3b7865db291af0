/*
 * Maps a LocalizeResponse to a LocalizeModel, copying th and en unchanged, nulls included.
 */
@file:JvmName("LocalizeModelKt")

package com.zalvator.model.model.common

import com.zalvator.data.data.remote.common.LocalizeResponse

fun LocalizeResponse.mapToDomain(): LocalizeModel {
    return LocalizeModel(
        th = th,
        en = en
    )
}
