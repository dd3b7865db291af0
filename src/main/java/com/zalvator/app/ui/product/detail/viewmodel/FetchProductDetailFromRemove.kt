/*
 * Fetches each product by id and hands every non-null result to RemoveProductCollector, which
 * fires the remove-product event.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun ProductDetailViewModelImpl.fetchProductDetailFromRemove(productIds: List<String>) {
    // collect suspends until each flow completes, so ids are fetched one after another and the
    // start and completion hooks run once per id. An empty list does nothing.
    productIds.forEach {
        productUseCase.execute(GetProductRequest(it))
            .filterNotNull()
            .flowOn(internalCoroutineContext)
            .onStart(BaseViewModelOnStart(this))
            .onCompletion(BaseViewModelOnCompletion(this))
            .catch(BaseViewModelOnCatch(this))
            .collect(RemoveProductCollector(this))
    }
}
