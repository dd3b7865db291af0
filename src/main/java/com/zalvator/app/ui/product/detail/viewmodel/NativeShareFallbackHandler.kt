/*
 * Catch handler that falls back to generating a share link for the current product with the
 * native-share modal, passing no affiliate status.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class NativeShareFallbackHandler(
    private val impl: ProductDetailViewModelImpl,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable,
    ) {
        impl.generateAppsflyerShareOneLink(
            product = impl.productModel.value,
            modalType = ShareLinkUiState.ModalType.NATIVE_SHARE,
        )
    }
}
