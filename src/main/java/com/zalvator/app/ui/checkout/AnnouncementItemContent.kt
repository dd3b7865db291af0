/*
 * Chooses the text and color case for the checkout announcement row from the current screen state,
 * then renders it through AnnouncementAddressItem. Both states are read on each composition. The
 * success state's announcement type picks one of three branches, and only the error branch falls
 * back to the action state's error.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.ui.checkout.component.AnnouncementAddressItem
import com.zalvator.app.ui.checkout.component.setAnnouncementCustomColor
import com.zalvator.app.ui.checkout.model.AnnouncementType
import com.zalvator.app.ui.checkout.viewmodel.CheckOutActionState
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.extension.toDefaultValue

class AnnouncementItemContent(
    private val uiState: State<CheckOutUiState>,
    private val actionState: State<CheckOutActionState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null type, from a non-success state or a missing announcement, reaches the else branch
        // and shows the normal shipping-recheck message.
        val type = uiState.value.toSuccess()?.announcementType?.type
        val item = when (type) {
            AnnouncementType.ERROR -> {
                // A null or empty announcement message is replaced by the errorMessage of a
                // HandleErrorCase action state. If that is also absent, toDefaultValue supplies
                // the text.
                val message = if (uiState.value.toSuccess()?.announcementType?.message.isNullOrEmpty()) {
                    actionState.value.toHandleErrorCase()?.error?.errorMessage
                } else uiState.value.toSuccess()?.announcementType?.message
                setAnnouncementCustomColor(
                    message = message.toDefaultValue(),
                    case = AnnouncementType.ERROR
                )
            }
            AnnouncementType.INVALID_PRODUCT -> {
                // Invalid products reuse the ERROR color case with a fixed string, so no server
                // message is needed.
                setAnnouncementCustomColor(
                    message = stringResource(R.string.checkout_some_items_are_not_available),
                    case = AnnouncementType.ERROR
                )
            }
            else -> {
                setAnnouncementCustomColor(
                    message = stringResource(R.string.checkout_recheck_your_shipping),
                    case = AnnouncementType.NORMAL
                )
            }
        }
        AnnouncementAddressItem(item)
    }
}
