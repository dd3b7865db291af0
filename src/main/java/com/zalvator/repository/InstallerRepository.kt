/*
 * Declares one suspend call that sends a service booking inquiry request and returns a Flow of the
 * resulting model.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.installer.request.InquiryServiceBookingRequest
import com.zalvator.model.model.installer.InquiryServiceBookingModel
import kotlinx.coroutines.flow.Flow

interface InstallerRepository {
    suspend fun inquiryServiceBooking(
        request: InquiryServiceBookingRequest,
    ): Flow<InquiryServiceBookingModel>
}
