/*
 * Loads one product by id and, for each product the use case emits, reports a product-added
 * analytics event built from it. The loading state is shown when collection starts and hidden when
 * it ends. The use case's own errors are dropped, so a failed load ends quietly with no event.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.EntryPointStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Has the shape of a suspending block with a CoroutineScope receiver, so an instance can be passed
 * where such a block is expected; the constructor values are event context forwarded unchanged.
 */
class FetchEventProductAddedCollector(
    private val impl: ProductDetailViewModelImpl,
    private val productId: String,
    private val sourceName: String,
    private val timestamp: Long,
    private val position: Int,
    private val isPassed: Boolean,
    private val entryPoint: EntryPointStateModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.productUseCase.execute(GetProductRequest(productId))
            .catch { }
            .flowOn(impl.internalCoroutineContext)
            .onStart {
                impl.loadingUIStateFlow.update { LoadingUIState.ShowLoading }
            }
            .onCompletion {
                impl.loadingUIStateFlow.update { LoadingUIState.HideLoading }
            }
            .catch {
                impl.loadingUIStateFlow.update { LoadingUIState.HideLoading }
            }
            .collect { product ->
                val price = product.getProductPrice(
                    configModel = product.getRawConfigs(),
                )

                // Holds exactly one item with quantity 1, no discount, an empty discount id and
                // display, and the formatted price.
                val itemDetailListList = listOf(
                    ItemDetailListModel(
                        items = listOf(
                            ItemsModel(
                                itemId = product.objectId,
                                discountId = "",
                                itemName = product.productNameEn,
                                category = product.categoryNameEn,
                                quantity = 1L,
                                badge = product.badge.toDefaultValue(),
                                price = price.formatNumberAnalytics(),
                                display = "",
                                discount = 0,
                            )
                        ),
                        promoCode = product.showPromoCode.toDefaultValue(false),
                    )
                )

                // Currency, quantity 1 and the empty shipping values are fixed here;
                // cartTotalValue repeats the same price call used for price.
                impl.eventProductAdded(
                    productId = product.objectId,
                    sourceName = sourceName,
                    price = price,
                    currency = "THB",
                    quantity = 1,
                    cartTotalValue = product.getProductPrice(
                        product.getRawConfigs()
                    ),
                    zalvatorProduct = product,
                    shippingTime = "",
                    timeStamp = timestamp,
                    position = position,
                    isPassed = isPassed,
                    entryPointStateModel = entryPoint,
                    loyaltyPoint = null,
                    shippingFee = "",
                    products = itemDetailListList,
                    recommendedSlotIndex = product.recommendedSlotIndex,
                    snippetIds = product.snippetIds,
                    decisionIds = product.decisionIds
                )
            }
    }
}
