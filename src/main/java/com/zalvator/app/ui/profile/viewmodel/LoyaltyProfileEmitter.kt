/*
 * Forwards each loyalty profile to a LiveDataScope, so a flow collected inside a liveData builder
 * feeds that LiveData directly.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoyaltyProfileEmitter(
    private val scope: LiveDataScope<LoyaltyProfileModel>
) : FlowCollector<LoyaltyProfileModel> {
    override suspend fun emit(value: LoyaltyProfileModel) {
        scope.emit(value)
    }
}
