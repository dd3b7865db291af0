/*
 * Maps booking responses to ServiceBookingModel and checks whether booking is usable.
 */
@file:JvmName("ServiceBookingModelKt")

package com.zalvator.model.model.service.booking

import com.zalvator.data.data.remote.service.booking.ServiceBookingResponse
import com.zalvator.extension.toDefaultValue

/**
 * A null receiver gives false; otherwise both shouldShow and a non-empty url are required.
 */
fun ServiceBookingModel?.available(): Boolean {
    return this?.run {
        shouldShow && url.isNotEmpty()
    } ?: false
}

fun ServiceBookingResponse.mapToDomain(): ServiceBookingModel {
    return ServiceBookingModel(
        shouldShow = shouldShow.toDefaultValue(),
        url = url.toDefaultValue()
    )
}
