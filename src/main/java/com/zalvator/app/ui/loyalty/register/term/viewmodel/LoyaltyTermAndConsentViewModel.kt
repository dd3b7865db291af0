/*
 * Abstract contract for the terms screen. Commands go in through input, and the loaded consent
 * document comes out as read-only LiveData.
 */
package com.zalvator.app.ui.loyalty.register.term.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.affiliate.ConsentDocumentModel

abstract class LoyaltyTermAndConsentViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input
    /**
     * This stays empty until a fetch emits a value.
     */
    abstract val consentDocument: LiveData<ConsentDocumentModel>
}
