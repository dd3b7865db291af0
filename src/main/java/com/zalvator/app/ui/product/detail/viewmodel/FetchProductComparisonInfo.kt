/*
 * Requests or re-publishes product comparison data depending on the current comparison state.
 * Badge or failed-load states trigger the comparison use case, and its results go to
 * ComparisonInfoCollector. An existing InfoSuccess is re-emitted without a request, and other
 * states become Error.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoRequest
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun ProductDetailViewModelImpl.fetchProductComparisonInfo(
    product: ProductModel,
    state: ComparisonUiState,
    badgeModel: ProductComparisonBadgeModel
) {
    val productId = product.objectId
    val categoryId = product.categoryId

    when (state) {
        is ComparisonUiState.BadgeSuccess,
        is ComparisonUiState.InfoLoadFail -> {
            // Both ids are needed for the request, so a missing one ends in Error without any
            // call.
            if (productId == null || categoryId == null) {
                comparisonUiStateFlow.update { ComparisonUiState.Error }
                return
            }
            comparisonUiStateFlow.update { ComparisonUiState.InfoLoading }

            // Puts this product first, and distinct keeps first occurrences: badge skus [B, A]
            // become [A, B, A] and then [A, B]. Null badge skus send a null list.
            val skuNumbers = badgeModel.skuNumbers?.toMutableList()
            skuNumbers?.add(0, productId)

            comparisonInfoUseCase(
                Pair(
                    categoryId,
                    GetProductComparisonInfoRequest(
                        skuNumbers = skuNumbers?.distinct()
                    )
                ),
                coroutineDispatcherProvider.io
            )
                .catch(ComparisonInfoErrorHandler(this))
                .flowOn(internalCoroutineContext)
                .onStart(BaseViewModelOnStart(this))
                .onCompletion(BaseViewModelOnCompletion(this))
                .catch(BaseViewModelOnCatch(this))
                .collect(ComparisonInfoCollector(this, productId))
        }
        is ComparisonUiState.InfoSuccess -> {
            val comparisonUiState = state.copy()
            // Passing through InfoLoading matters because the state flow drops a value equal to
            // the current one, so setting an identical InfoSuccess directly would not notify
            // observers. The 10 ms delay gives collectors a chance to see InfoLoading first.
            comparisonUiStateFlow.update { ComparisonUiState.InfoLoading }
            delay(10L)
            comparisonUiState.run {
                // The old currentProductId is kept, while the compare id is recomputed against
                // this call's product.
                val currentProduct = productComparisonInfo
                    .products
                    ?.find { productId != it.skuNumber }
                    ?.skuNumber
                comparisonUiStateFlow.update {
                    ComparisonUiState.InfoSuccess(
                        currentProductId = comparisonUiState.currentProductId,
                        compareProductId = currentProduct,
                        productComparisonInfo = comparisonUiState.productComparisonInfo
                    )
                }
                eventProductComparisonTableViewed(comparisonUiState.productComparisonInfo)
            }
        }
        else -> {
            comparisonUiStateFlow.update { ComparisonUiState.Error }
        }
    }
}
