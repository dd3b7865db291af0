/*
 * Error handler for delivery booking inquiry flows: it ignores the throwable and emits one default
 * InquiryDeliveryBookingModel instead.
 */
package app.payment.flow

import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import kotlinx.coroutines.flow.FlowCollector

class EmitDeliveryBookingInquiry {
    suspend operator fun invoke(collector: FlowCollector<InquiryDeliveryBookingModel>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
        collector.emit(InquiryDeliveryBookingModel())
    }
}
