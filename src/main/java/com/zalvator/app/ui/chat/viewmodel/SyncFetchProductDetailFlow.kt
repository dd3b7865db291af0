package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.model.model.product.ProductModel
import flowbinding.bindFlow
import flowhandling.handleFlow
import flowhandling.observeFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with null when the request fails, otherwise with the fetched product
suspend fun ChatViewModelImpl.syncFetchProductDetailFlow(productId: String, cancel: Continuation<ProductModel?>){
    // A failed request resumes the continuation with null from the catch stage. Emitted values go
    // to ProductDetailSuccessCollector, which hands them to the same continuation as a
    // ProductModel.
    observeFlow(
        null,
        handleFlow(
            null,
            bindFlow(
                null,
                getProductUseCase.execute(GetProductRequest(productId))
                    .catch { cancel.resume(null) }
                    .flowOn(internalCoroutineContext)
            )
        )
    ).collect(ProductDetailSuccessCollector(cancel))
}
