/*
 * Turns a loaded order review into screen state. If the order has a positive count and at least
 * one item marked unreviewed, it publishes those items as a new model and records analytics.
 * Otherwise it marks the order as all reviewed, which also covers a positive count with an empty
 * item list. It works only through the view model's state flows and event methods.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.ProductReviewItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProductReviewSuccessCollector(
    private val viewModel: ProductReviewComposeViewModelImpl,
    private val orderId: String,
    private val productId: String,
    private val deeplinkUtmModel: DeepLinkUTMModel,
) : FlowCollector<OrderReviewModel> {
    override suspend fun emit(model: OrderReviewModel) {
        with(model) {
            // Only items not yet reviewed are shown; otherwise the order counts as fully reviewed
            if ((count.toDefaultValue() > 0 && items?.isNotEmpty()
                    .toDefaultValue()) &&
                items?.any { item: ProductReviewItem -> item.isReviewed == false }.toDefaultValue()
            ) {
                // Items whose isReviewed is null are dropped along with reviewed ones. For flags
                // true, false and null, the list holds one item and count becomes 1.
                items?.filter { item: ProductReviewItem -> item.isReviewed == false }.let { reviewedItems ->
                    viewModel.uiStateFlow.update {
                        ProductReviewUiState.Success(
                            OrderReviewModel(
                                count = reviewedItems?.size,
                                items = reviewedItems
                            )
                        )
                    }
                    // The analytics model is refreshed with the same filtered list before the
                    // review-initialised event fires.
                    viewModel.updateReviewAnalyticModel(
                        reviewedItems,
                        orderId,
                        productId,
                        deeplinkUtmModel
                    )
                    viewModel.eventReviewInitialed()
                }
            } else {
                viewModel.uiStateFlow.update {
                    ProductReviewUiState.AllReviewed
                }
            }
        }
    }
}
