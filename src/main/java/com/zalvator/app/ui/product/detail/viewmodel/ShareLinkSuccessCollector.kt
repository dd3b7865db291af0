/*
 * Turns each non-null generated link into a share-link success event carrying the modal type,
 * affiliate status and product commission given at construction.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector

class ShareLinkSuccessCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val modalType: ShareLinkUiState.ModalType,
    private val affiliateStatus: AffiliateStatusModel?,
    private val product: ProductModel,
) : FlowCollector<String?>{

    override suspend fun emit(value: String?) {
        // A null link emits nothing, so the stream gets neither a success nor an error.
        value?.let {
            val commission = product.commission
            // Every modal type except NATIVE_SHARE opens the modal; NATIVE_SHARE gives false.
            val isOpenModal = modalType != ShareLinkUiState.ModalType.NATIVE_SHARE
            viewModel.shareLinkUiEvent.emit(
                ShareLinkUiState.GenerateShareLinkSuccess(
                    it,
                    modalType,
                    affiliateStatus,
                    commission,
                    isOpenModal,
                ),
            )
        }
    }
}
