/*
 * Waits 100 ms, then puts the registration action flow back to Initial.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun AffiliateRegistrationViewModelImpl.resetActionStateLambda() {
    delay(100)
    actionStateFlow.update { AffiliateRegistrationActionState.Initial }
}
