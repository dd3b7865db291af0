/*
 * Models the three outcomes of loading a consent document; only Success carries data, the loaded
 * ConsentDocumentModel.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.model.model.affiliate.ConsentDocumentModel

sealed interface AffiliateConsentDocumentUiState {
    data class Success(val consentDocument: ConsentDocumentModel) : AffiliateConsentDocumentUiState
    data object Loading : AffiliateConsentDocumentUiState
    data object Error : AffiliateConsentDocumentUiState
}
