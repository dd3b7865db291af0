/*
 * Maps a BaseResponse to BaseModel by copying count and status unchanged, nulls included, and
 * JvmName fixes the Java class name.
 */
@file:JvmName("BaseResponseKt")

package com.zalvator.order.data.base

import com.zalvator.order.model.base.BaseModel

fun BaseResponse.mapToDomain(): BaseModel =
    BaseModel(
        count = count,
        status = status
    )
