/*
 * Looks up a delivery booking by its code through DeliveryService and emits the mapped
 * InquiryDeliveryBookingModel, with BaseServiceFlow running callService and then mapResponse
 * inside execute().
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.delivery.DeliveryService
import com.zalvator.data.data.remote.delivery.response.DeliveryBookingResponse
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import com.zalvator.model.model.delivery.mapToDomain
import com.zalvator.repository.DeliveryRepository
import kotlinx.coroutines.flow.Flow

class DeliveryRepositoryImpl(
    private val service: DeliveryService,
) : DeliveryRepository {
    override suspend fun inquiryDeliveryBooking(bookingCode: String): Flow<InquiryDeliveryBookingModel> {
        return object : BaseServiceFlow<DeliveryBookingResponse, InquiryDeliveryBookingModel>() {
            override suspend fun callService(): DeliveryBookingResponse {
                // The booking code is passed to the service unchanged, and the `!!` throws a
                // NullPointerException when the service returns null.
                return service.deliveryServiceBooking(bookingCode)!!
            }

            override fun mapResponse(from: DeliveryBookingResponse): InquiryDeliveryBookingModel {
                return from.mapToDomain()
            }

        }.execute()
    }
}
