/*
 * Draws the seller profile header only when profileState holds a Success with a non-null profile,
 * and nothing otherwise. Tapping chat hands the view model's seller id and guest-mode flag to
 * onHeaderAction.
 */
package com.zalvator.app.ui.seller.compose.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.app.ui.seller.compose.viewmodel.SellerProfileUiState

class SellerProfileHeaderSlot(
    private val profileState: State<SellerProfileUiState>,
    private val onHeaderAction: (String, Boolean) -> Unit,
    private val viewModel: SellerComposeViewModel,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val seller =
            (profileState.value as? SellerProfileUiState.Success)?.sellerProfile
        if (seller != null) {
            // A null sellerId becomes an empty string, so onHeaderAction always receives a
            // non-null id.
            SellerProfileHeader(
                sellerProfile = seller,
                onSellerChatClicked = {
                    onHeaderAction(viewModel.sellerId.orEmpty(), viewModel.input.isGuestMode)
                },
            )
        }
    }
}
