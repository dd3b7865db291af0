/*
 * Asks the delivery repository for a delivery booking, passing the string parameter straight
 * through.
 */
package com.zalvator.domain.usecase.delivery

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import com.zalvator.repository.DeliveryRepository

import kotlinx.coroutines.flow.Flow

class InquiryDeliveryBookingUseCase(val repository: DeliveryRepository) :
    UseCase2< String, InquiryDeliveryBookingModel>() {
    /**
     * No checking or mapping happens here; the repository's flow of booking models is returned as
     * is.
     */
    override suspend fun execute(parameters: String): Flow<InquiryDeliveryBookingModel> = repository.inquiryDeliveryBooking(parameters)

}
