/*
 * Models the three states of the affiliate register modal: Loading, a Success carrying its config
 * model, or Error.
 */
package com.zalvator.app.ui.product.affiliate.viewmodel

import com.zalvator.model.model.affiliate.AffiliateRegisterModalConfigDetailModel

sealed interface AffiliateCommissionRegisterState {
    data object Loading : AffiliateCommissionRegisterState

    data class Success(
        val model: AffiliateRegisterModalConfigDetailModel
    ) : AffiliateCommissionRegisterState

    data object Error : AffiliateCommissionRegisterState
}
