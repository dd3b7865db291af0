package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.product.commission.ProductCommissionModel

sealed class ShareLinkUiState {
    data object Error : ShareLinkUiState()

    /**
     * A generated link and the sheet that shows it; shouldShare is cleared when the same link is
     * re-emitted after a refetch.
     */
    data class GenerateShareLinkSuccess(
        val url: String? = null,
        val modalType: ModalType,
        val affiliateStatus: AffiliateStatusModel? = null,
        val commissionModel: ProductCommissionModel? = null,
        val isShowBottomSheet: Boolean = true,
        val isAgentRegistered: Boolean = false,
        val shouldShare: Boolean = true,
    ) : ShareLinkUiState()

    enum class ModalType { NATIVE_SHARE, GUEST_JOIN_NOW, MEMBER, INFLUENCER }
}
