/*
 * Shows the invalid-products section of the checkout list only when the success state holds a
 * non-empty list of invalid products. In that case it also posts an INVALID_PRODUCT announcement
 * to the view model's input before emitting the section.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvator.app.ui.checkout.component.ProductInvalidSection
import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.app.ui.checkout.model.AnnouncementType
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.extension.toDefaultValue

class InvalidProductItem(
    val viewModel: CheckoutViewModel,
    val onAction: (CheckoutActions) -> Unit,
    val uiState: State<CheckOutUiState>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both this check and the list passed to the section read the same path through
        // toSuccess(), so the section receives the list that passed the check.
        if (uiState.value.toSuccess()?.state?.invalidProducts?.isNotEmpty().toDefaultValue()) {
            viewModel.input.setAnnouncement(
                Announcement(
                    AnnouncementType.INVALID_PRODUCT
                )
            )
            ProductInvalidSection(
                uiState.value.toSuccess()?.state?.invalidProducts.toDefaultValue(),
                onAction
            )
        }
    }
}
