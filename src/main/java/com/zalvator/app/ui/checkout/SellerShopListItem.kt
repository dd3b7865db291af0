/*
 * Emits one SellerShopItems entry per seller in the success state's quotation. Each entry gets a
 * copy of the seller with two flags overridden from the point states, plus the address postal code
 * and the shared action handler.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvator.app.ui.checkout.component.SellerShopItems
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState

class SellerShopListItem(
    val uiState: State<CheckOutUiState>,
    val onAction: (CheckoutActions) -> Unit,
    val isPointsEnabled: State<Boolean?>,
    val isPointRedeemed: State<Boolean?>,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // If the state is not a success or any step of this path is null, nothing is emitted.
        uiState.value
            .toSuccess()
            ?.state
            ?.quotation
            ?.sellers
            ?.forEach {
                SellerShopItems(
                    it.copy(
                        isCanChangeShippingMethod = isPointsEnabled.value,
                        isShowDeliveryBooking = isPointRedeemed.value
                    ),
                    uiState.value.toSuccess()?.addressModel?.postalCode,
                    onAction
                )
            }
    }
}
