/*
 * Builds an InquiryServiceBookingRequest from an order number and seller ids, then hands it to
 * InstallerRepository.inquiryServiceBooking, whose InquiryServiceBookingModel is the result. It
 * extends UseCase2 and overrides only execute.
 */
package com.zalvator.domain.usecase.installer

import com.zalvator.data.data.remote.installer.request.InquiryServiceBookingRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.installer.InquiryServiceBookingModel
import com.zalvator.repository.InstallerRepository

class InquiryServiceBookingUseCase(val repository: InstallerRepository) : UseCase2<InquiryServiceBookingUseCase.Params, InquiryServiceBookingModel>() {

    /**
     * Fields are copied one to one from Params; no check or filtering runs here, so an empty
     * seller list is sent as it is.
     */
    override suspend fun execute(parameters: Params) = repository.inquiryServiceBooking(
        InquiryServiceBookingRequest(
            orderNo = parameters.orderNo,
            sellerIds = parameters.sellerIds
        )
    )

    /**
     * Input for execute: the order number and the seller ids to ask about.
     */
    data class Params(
        val orderNo: String,
        val sellerIds: List<String>
    )
}
