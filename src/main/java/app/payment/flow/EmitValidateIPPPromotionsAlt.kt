/*
 * Behaves like EmitValidateIPPPromotions: the throwable is discarded and a default
 * ValidateIPPPromotionsModel is emitted once.
 */
package app.payment.flow

import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import kotlinx.coroutines.flow.FlowCollector

class EmitValidateIPPPromotionsAlt {
    suspend operator fun invoke(collector: FlowCollector<ValidateIPPPromotionsModel>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
        collector.emit(ValidateIPPPromotionsModel())
    }
}
