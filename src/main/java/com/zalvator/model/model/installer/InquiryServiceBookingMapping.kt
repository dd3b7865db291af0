/*
 * Maps the service-booking response to its domain model; JvmName sets the Java facade class name.
 */
@file:JvmName("InquiryServiceBookingModelKt")

package com.zalvator.model.model.installer

import com.zalvator.data.data.remote.installer.response.InquiryServiceBookingResponse
import com.zalvator.extension.toDefaultValue

fun InquiryServiceBookingResponse.mapToDomain() : InquiryServiceBookingModel {
    // Each response field passes through toDefaultValue before the model is built.
    return InquiryServiceBookingModel(
        isSupportServiceBooking = this.isSupportServiceBooking.toDefaultValue(),
        serviceBookingUrl = this.serviceBookingUrl.toDefaultValue()
    )
}
