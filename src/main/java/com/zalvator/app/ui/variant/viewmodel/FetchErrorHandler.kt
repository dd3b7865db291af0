/*
 * Forwards any fetch error to the view model's error LiveData through postValue.
 */
package com.zalvator.app.ui.variant.viewmodel

class FetchErrorHandler(private val impl: VariantBottomSheetViewModelImpl) {
    suspend operator fun invoke(error: Throwable) {
        impl.error.postValue(error)
    }
}
