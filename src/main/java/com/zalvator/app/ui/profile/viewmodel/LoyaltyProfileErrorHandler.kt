/*
 * Ignores loyalty profile errors: nothing is emitted, so the LiveData keeps whatever it last held.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoyaltyProfileErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<LoyaltyProfileModel>,
        e: Throwable
    ) {
        // no-op
    }
}
