/*
 * Loads drill-down data for a sub-category and posts each result to subCategoryDrillDownData.
 * Start, completion and failure are reported through the view model's onStart, onCompletion and
 * onFail.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun ProductListingViewModelImpl.fetchSubCategoryDrillDown(subCategoryId: String?) {
    // A null id skips the request, so no hooks fire and the existing drill-down data stays.
    subCategoryId?.let { id ->
        subCategoryDrillDownUseCase.execute(id)
            .flowOn(internalCoroutineContext)
            .onStart {
                onStart()
            }.onCompletion {
                onCompletion(it)
            }.catch {
                // Because catch follows onCompletion, an upstream error reaches onCompletion as
                // its cause first and is then handled here.
                onFail(it)
            }.collect { responseModel ->
                subCategoryDrillDownData.postValue(responseModel)
            }
    }
}
