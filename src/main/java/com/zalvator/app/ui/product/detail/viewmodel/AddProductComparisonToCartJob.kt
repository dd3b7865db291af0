/*
 * Adds one product to the cart from the comparison table and tracks its add status per product id
 * in the comparison UI state. The id is set to LOADING before the cart request and to SUCCESS in
 * the onSuccess step, which also triggers a cart refresh; the add event is reported in between.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.cart.RuntimeMyCartItem
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.usecase.common.analytics.SendProductAddedEventUseCase
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

// Marks the product as loading in the comparison table, adds it to the cart and reports the add event
@ExperimentalCoroutinesApi
internal suspend fun ProductDetailViewModelImpl.addProductComparisonToCartJob(
    productId: String, categoryId: Long, quantity: Int, entryPoint: EntryPointStateModel
) {
    val currentCompareState = productComparisonUiState.value
    // Other states have no per-product map, so the function then does nothing.
    if (currentCompareState is ComparisonUiState.InfoSuccess) {
        comparisonUiStateFlow.update {
            currentCompareState.copy(addingProductToCart = currentCompareState.addingProductToCart.toMutableMap().apply {
                this[productId] = ComparisonUiState.AddToCartStatus.LOADING
            })
        }
        addToCartV2UseCase.execute(
            listOf(
                AddCartRequest(
                    productId = productId, quantity = quantity.toLong()
                )
            )
        )
            .mapLatest {
                // The event flow is collected to its end with errors swallowed, so a failed report
                // still lets the cart result pass on.
                sendProductAddedEventUseCase.execute(
                    SendProductAddedEventUseCase.Request(
                        productModel = ProductModel(objectId = productId),
                        entryPoint = "product comparison table",
                        quantity = quantity.toLong(),
                        entryPointStateModel = entryPoint
                    )
                ).catch { }.collect {
                }
                it
            }
            .onSuccess {
                // Reads the latest state, which may have changed during the request; states other
                // than InfoSuccess are kept.
                comparisonUiStateFlow.update { state ->
                    if (state is ComparisonUiState.InfoSuccess) state.copy(
                        addingProductToCart = state.addingProductToCart.toMutableMap().apply {
                            this[productId] = ComparisonUiState.AddToCartStatus.SUCCESS
                        }) else state
                }
                // Asks for the cart to be fetched again.
                RuntimeMyCartItem.triggerToFetchMyCartV2.postValue(Unit)
            }
    }
}
