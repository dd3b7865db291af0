/*
 * Fetches the order review for one customer and order, then sends loading, error and success
 * events to the view model's callbacks before the inline success collector receives the data. The
 * first onStart and catch run on internalCoroutineContext together with the request, because
 * flowOn only moves operators placed above it. The later onStart, onCompletion and catch run in
 * the caller's context.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.data.data.remote.product.review.GetOrderReviewRequest
import com.zalvator.model.model.deeplink.DeepLinkUTMModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProductReviewComposeViewModelImpl.getProductReviewFlow(
    customerId: String,
    requestCode: String,
    paymentStatus: String,
    productName: String,
    productImage: String,
    deeplinkUTMModel: DeepLinkUTMModel?,
) {
    orderReviewUseCase.execute(
        GetOrderReviewRequest(
            customerId = customerId,
            orderId = requestCode,
            paymentStatus = paymentStatus,
        ),
    ).onStart { this@getProductReviewFlow.onLoading(this) }
        .catch { this@getProductReviewFlow.onError(it) }
        .flowOn(internalCoroutineContext)
        .onStart { this@getProductReviewFlow.onSuccessStart(this) }
        .onCompletion { this@getProductReviewFlow.onSuccessCompletion(this, it) }
        .catch { this@getProductReviewFlow.onSuccessCatch(this, it) }
        .collect(
            ProductReviewInlineSuccessCollector(
                impl = this@getProductReviewFlow,
                productName = productName,
                productImage = productImage,
                deeplinkUTMModel = deeplinkUTMModel,
            ),
        )
}
