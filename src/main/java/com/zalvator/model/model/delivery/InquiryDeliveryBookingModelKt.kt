/*
 * Converts a DeliveryBookingResponse into an InquiryDeliveryBookingModel, copying only the
 * booking-support flag through toDefaultValue; JvmName fixes the Java-visible class name.
 */
@file:JvmName("InquiryDeliveryBookingModelKt")

package com.zalvator.model.model.delivery

import com.zalvator.data.data.remote.delivery.response.DeliveryBookingResponse
import com.zalvator.extension.toDefaultValue

fun DeliveryBookingResponse.mapToDomain(): InquiryDeliveryBookingModel {
    return InquiryDeliveryBookingModel(
        isSupportDeliveryDateBooking = this.isSupportDeliveryDateBooking.toDefaultValue()
    )
}
