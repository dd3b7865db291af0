/*
 * Decides how sharing continues once an affiliate status arrives. A user who is neither a
 * registered agent nor an influencer gets a member share link generated from the current product.
 * Everyone else gets a success event emitted straight away, carrying the product's commission.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.affiliate.AffiliateStatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class AffiliateStatusCollector(
    private val impl: ProductDetailViewModelImpl,
) : FlowCollector<AffiliateStatusModel> {
    override suspend fun emit(value: AffiliateStatusModel) {
        val affiliateStatus = value

        // Either flag alone selects the influencer path, so a registered agent who is not an
        // influencer still gets the INFLUENCER modal with isAgentRegistered set to true.
        when (affiliateStatus.isAgentRegisterCompleted || affiliateStatus.isInfluence()) {
            false ->
                impl.generateAppsflyerShareOneLink(
                    product = impl.productModel.value,
                    modalType = ShareLinkUiState.ModalType.MEMBER,
                    affiliateStatusModel = affiliateStatus,
                )
            true ->
                impl.shareLinkUiEvent.emit(
                    ShareLinkUiState.GenerateShareLinkSuccess(
                        modalType = ShareLinkUiState.ModalType.INFLUENCER,
                        affiliateStatus = affiliateStatus,
                        commissionModel = impl.productFlow.value?.commission,
                        isAgentRegistered = true,
                    ),
                )
        }
    }
}
