/*
 * Error handler for service booking inquiry flows: the throwable is dropped and one default
 * InquiryServiceBookingModel is emitted.
 */
package app.payment.flow

import com.zalvator.model.model.installer.InquiryServiceBookingModel
import kotlinx.coroutines.flow.FlowCollector

class EmitServiceBookingInquiry {
    suspend operator fun invoke(collector: FlowCollector<InquiryServiceBookingModel>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
        collector.emit(InquiryServiceBookingModel())
    }
}
