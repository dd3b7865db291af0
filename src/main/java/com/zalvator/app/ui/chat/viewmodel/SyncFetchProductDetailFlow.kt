/*
 * Runs the product use case for one id inside the view model's start, completion and catch
 * handlers, and hands each result to ProductDetailSuccessCollector, which resumes the
 * continuation.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.model.model.product.ProductModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Resumes with null when the request fails, otherwise with the fetched product
suspend fun ChatViewModelImpl.syncFetchProductDetailFlow(productId: String, cancel: Continuation<ProductModel?>){
    // A use-case error is absorbed by the first catch on internalCoroutineContext and resumes with
    // null, so the view-model catch is left for errors from the handlers above it.
    getProductUseCase.execute(GetProductRequest(productId))
        .catch { cancel.resume(null) }
        .flowOn(internalCoroutineContext)
        .onStart(BaseViewModelOnStart(this))
        .onCompletion(BaseViewModelOnCompletion(this))
        .catch(BaseViewModelOnCatch(this))
        .collect(ProductDetailSuccessCollector(cancel))
}
