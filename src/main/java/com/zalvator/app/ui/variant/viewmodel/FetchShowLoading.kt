/*
 * When invoked, passes the loading flag fixed at construction to the view model's showLoading.
 */
package com.zalvator.app.ui.variant.viewmodel

class FetchShowLoading(
    private val impl: VariantBottomSheetViewModelImpl,
    private val isLoading: Boolean
) {

    suspend operator fun invoke() {
        impl.showLoading(isLoading)
    }
}
