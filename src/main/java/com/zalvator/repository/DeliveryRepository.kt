/*
 * Declares a single suspend lookup that takes the booking request as a plain String.
 */
package com.zalvator.repository

import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import kotlinx.coroutines.flow.Flow

interface DeliveryRepository {
    suspend fun inquiryDeliveryBooking(request: String): Flow<InquiryDeliveryBookingModel>
}
