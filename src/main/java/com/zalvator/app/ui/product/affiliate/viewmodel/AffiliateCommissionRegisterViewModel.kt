/*
 * Screen-facing contract: the UI observes state as a StateFlow and requests a config load through
 * Input.
 */
package com.zalvator.app.ui.product.affiliate.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class AffiliateCommissionRegisterViewModel : BaseViewModel() {
    abstract val state: StateFlow<AffiliateCommissionRegisterState>
    abstract val input: Input

    interface Input {
        fun fetchRegisterConfig()
    }
}
