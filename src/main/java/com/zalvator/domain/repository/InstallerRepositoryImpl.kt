/*
 * Books an installer service inquiry by passing the request unchanged to InstallerService and
 * mapping the response to the domain model. The anonymous BaseServiceFlow subclass supplies the
 * call and the mapping, and execute() turns them into the returned Flow.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.installer.InstallerService
import com.zalvator.data.data.remote.installer.request.InquiryServiceBookingRequest
import com.zalvator.data.data.remote.installer.response.InquiryServiceBookingResponse
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.installer.InquiryServiceBookingModel
import com.zalvator.model.model.installer.mapToDomain
import com.zalvator.repository.InstallerRepository
import kotlinx.coroutines.flow.Flow

class InstallerRepositoryImpl(private val service: InstallerService) : InstallerRepository {

    override suspend fun inquiryServiceBooking(request: InquiryServiceBookingRequest): Flow<InquiryServiceBookingModel> {
        // callService fetches the raw response and mapResponse converts it; BaseServiceFlow
        // decides how and when the two are run.
        return object : BaseServiceFlow<InquiryServiceBookingResponse, InquiryServiceBookingModel>() {
            override suspend fun callService(): InquiryServiceBookingResponse {
                return service.inquiryServiceBooking(request = request)
            }

            override fun mapResponse(from: InquiryServiceBookingResponse): InquiryServiceBookingModel {
                return from.mapToDomain()
            }
        }.execute()
    }
}
