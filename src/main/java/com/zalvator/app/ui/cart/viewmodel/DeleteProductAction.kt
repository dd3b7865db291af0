/*
 * Deletes one product from the cart through the delete use case, sending the selected coupon codes
 * in the request meta. The item is removed from the screen before the request runs. A failure
 * shows a snackbar and reloads the cart, while each non-null result sends the view events and
 * refreshes the cart state.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.app.ui.cart.RuntimeMyCartItem
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.cart.update.MetaItem
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.mapRequestForDeleteProduct
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

internal class DeleteProductAction(
    private val impl: MyCartV2ViewModelImpl,
    private val productId: String,
    private val isFromCart: Boolean,
) {
    suspend operator fun invoke() {
        val deleteRequest = productId.mapRequestForDeleteProduct()
        val deleteProductUpdateParam = deleteRequest.copy(
            meta = MetaItem(
                couponCodes = impl.selectedCouponCodes().map { item ->
                    item?.couponCode.toDefaultValue()
                }
            )
        )
        impl.deleteProductUseCase.execute(deleteProductUpdateParam)
            .filterNotNull()
            .onStart {
                // onStart runs before the use case flow is collected, so the event and the local
                // removal happen without waiting for the response.
                impl.sendProductRemovedFromCartEvent(productId,isFromCart)
                impl.deletedProductImmediate(productId, isFromCart)
            }.catch { cause ->
                val errorMessage = if (cause is HttpErrorException) {
                    cause.errorMessage.toDefaultValue()
                } else {
                    cause.message.toDefaultValue()
                }
                val actionState = MyCartActionState.ShowSnackbar(
                    isSuccess = false,
                    message = errorMessage,

                )
                impl.mutableActionState.value = actionState
                // catch handles failures from the use case flow and from onStart, not exceptions
                // thrown inside the collect block below.
                impl.fetchMyCart()
            }.collect { myCartData ->
                impl.sendCartViewedEvent(myCartData)
                impl.sendExperimentViewedEvent(myCartData)
                impl.processMyCartData(myCartData)
                impl.updateStateMessage(null)
                // This is posted after the cart state and message are updated, so other observers
                // reload the cart.
                RuntimeMyCartItem.triggerToFetchMyCartV2.postValue(Unit)
            }
    }
}
