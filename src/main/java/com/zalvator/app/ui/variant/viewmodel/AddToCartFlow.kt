/*
 * Builds a request list from an optional installation item plus the selected service, sends it in
 * one call to the view model's add-products use case, and emits the result as an AddToCartState
 * into the LiveData scope. Loading is shown when collection starts and hidden on both success and
 * failure. On success it also posts a signal so the cart is fetched again.
 */
package com.zalvator.app.ui.variant.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zalvator.app.ui.base.handleError
import com.zalvator.app.ui.cart.RuntimeMyCartItem
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.common.core.model.exception.isErrorCartMaximumLimit
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.mapToRequest

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class AddToCartFlow(
    private val model: InstallationItemModel?,
    private val price: Double,
    private val isSelected: Boolean,
    private val serviceId: String,
    private val quantity: Long,
    private val impl: VariantBottomSheetViewModelImpl
) {
    suspend operator fun invoke(
        scope: LiveDataScope<VariantBottomSheetViewModelImpl.AddToCartState>
    ) {
        val addCartRequests = mutableListOf<AddCartRequest>()
        // Price is truncated to a whole number (1999.99 becomes 1999); a null model adds nothing
        // here.
        model?.mapToRequest(price.toLong(), isSelected)?.let {
            addCartRequests.add(it)
        }
        // The service request is always appended last, so the list holds one or two entries, with
        // any installation first.
        addCartRequests.add(
            AddCartRequest(
                productId = serviceId,
                quantity = quantity,
                sampleItem = isSelected
            )
        )

        // The catch only handles errors from the use-case flow, so exceptions thrown inside
        // collect are not turned into states.
        impl.addProductsToCartUseCase.execute(addCartRequests)
            .catch { error ->
                impl.setHideLoading()
                // A cart-limit error emits CartMaximumLimit with the exception's message and
                // detail; every other error is mapped by handleError into Error.
                if (error.isErrorCartMaximumLimit()) {
                    (error as HttpErrorException).let {
                        scope.emit(
                            VariantBottomSheetViewModelImpl.AddToCartState.CartMaximumLimit(
                                message = it.errorMessage,
                                it.errorDetail
                            )
                        )
                    }
                } else {
                    scope.emit(VariantBottomSheetViewModelImpl.AddToCartState.Error(error.handleError()))
                }
            }
            .onStart { impl.setShowLoading() }
            .collect { data ->
                impl.setHideLoading()
                scope.emit(VariantBottomSheetViewModelImpl.AddToCartState.Success(data.toDefaultValue()))
                // Fires after Success is emitted; postValue lets this run off the main thread.
                RuntimeMyCartItem.triggerToFetchMyCartV2.postValue(Unit)
            }
    }
}
