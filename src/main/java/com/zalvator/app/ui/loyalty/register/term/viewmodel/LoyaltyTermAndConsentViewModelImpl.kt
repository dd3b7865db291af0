/*
 * Fetches the loyalty consent document through a use case and publishes each emitted value to the
 * screen through LiveData.
 */
package com.zalvator.app.ui.loyalty.register.term.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyTermAndConsentUseCase
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import kotlinx.coroutines.launch

class LoyaltyTermAndConsentViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getLoyaltyTermAndConsentUseCase: GetLoyaltyTermAndConsentUseCase
) : LoyaltyTermAndConsentViewModel(postTrackAnalyticsUseCase), Input {

    override val input: Input
        get() = this

    /**
     * Only this class writes to this holder. The screen sees it through the read-only
     * consentDocument.
     */
    private val consentDocumentLiveData = MutableLiveData<ConsentDocumentModel>()
    override val consentDocument: LiveData<ConsentDocumentModel>
        get() = consentDocumentLiveData

    override fun fetchTermConsent() {
        // The fetch runs in viewModelScope, so collection is cancelled when the view model is
        // cleared. Each call to fetchTermConsent starts another collection.
        viewModelScope.launch {
            getLoyaltyTermAndConsentUseCase
                .execute(Unit)
                .withErrors()
                .collect {
                    // postValue hands the value to the main thread. If several values arrive
                    // before it runs, only the last one may be delivered.
                    consentDocumentLiveData.postValue(it)
                }
        }
    }

}
