/*
 * Shows the shipping-address picker. It collects the view model's address list and selection
 * state, and lists the addresses in a LazyColumn once the list has loaded. It reacts to selection
 * states by forwarding navigation actions to the caller or by opening a dialog that confirms a
 * default address. Rows call into the view model, which answers through selectAddressState, and
 * this composable turns those states into actions or dialog choices.
 */
package com.zalvator.app.ui.address.shipping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarMenuItem
import com.zalvator.app.compose.common.AppBarMenuModel
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.address.shipping.component.DialogConfirmDefaultAddress
import com.zalvator.app.ui.address.shipping.viewmodel.AddressListUiState
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressUiState
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.address.AddressModel

import addresslist.SelectAddressListContent

@Composable
fun SelectAddressScreen(viewModel: SelectAddressViewModel, action: (AddressAction) -> Unit) {
    val state by viewModel.addressState.collectAsState()
    val selectAddressUiState by viewModel.selectAddressState.collectAsState()

    // Kept in remember so the dialog's visibility survives recomposition.
    var isShowConfirmDefaultAddressDialog by remember { mutableStateOf(false) }

    // A plain local that is reset on every recomposition. It is therefore non-null only while the
    // selection state is ShowConfirmDefaultAddressDialog.
    var address: AddressModel? = null

    // This `when` runs on every recomposition; the Success and BackPress branches run their
    // actions in an effect keyed on the state, so they fire once per state.
    when (val selectAddressState = selectAddressUiState) {
        is SelectAddressUiState.ShowConfirmDefaultAddressDialog -> {
            address = selectAddressState.address
            // Once the flag is true it stays true, but the dialog also needs address, which only
            // this branch sets.
            isShowConfirmDefaultAddressDialog = true
        }

        is SelectAddressUiState.Success -> {
            LaunchedEffect(selectAddressState) {
                // Notifies the view model of the selection before handing the chosen address to
                // the caller.
                viewModel.input.eventShippingAddressSelected()
                action(AddressAction.SelectedAddress(selectAddressState.address))
            }
        }

        is SelectAddressUiState.BackPress -> {
            LaunchedEffect(selectAddressState) {
                // The app bar's back button goes to the view model rather than straight to action.
                // The caller receives BackClick only when the view model's state is BackPress.
                action(AddressAction.BackClick)
            }
        }

        else -> {}
    }

    AppBarScreen(
        title = stringResource(R.string.address_select_shipping_address_title),
        onBackClick = remember(viewModel) { viewModel.input::handleBackPress },
        actions = {
            AppBarMenuItem(
                AppBarMenuModel.AppBarMenuTextModel(
                    stringResource(R.string.profile_address_edit_mode),
                    remember(action) { { action(AddressAction.EditClick) } }
                )
            )
        }
    ) {
        // For any state other than Success, the body under the app bar is left empty.
        if (state is AddressListUiState.Success) {
            // The explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast.
            val items = (state as AddressListUiState.Success).items
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite),
                content = remember(items, viewModel, action) {
                    // The list builder is remembered, so it is rebuilt only when items, viewModel
                    // or action change.
                    SelectAddressListContent(items, viewModel, action)
                }
            )
        }
    }

    // Both checks are needed: the flag may still be true after the state has moved on, which
    // leaves address null.
    if (isShowConfirmDefaultAddressDialog && address != null) {
        // The dialog passes a Boolean that directly sets whether it stays open.
        val onDismiss = remember { { isOpen: Boolean -> isShowConfirmDefaultAddressDialog = isOpen } }
        val onSubmit = remember(viewModel, address) {
            {
                // Confirming hides the dialog and asks the view model to make this address the
                // default.
                isShowConfirmDefaultAddressDialog = false
                viewModel.input.updateDefaultAddress(
                    address = address
                )
            }
        }
        val onDismissRequest = remember(viewModel, address) {
            {
                // Dismissing also hides the dialog, but it goes through updateManualDefaultAddress
                // instead.
                isShowConfirmDefaultAddressDialog = false
                viewModel.input.updateManualDefaultAddress(
                    address = address
                )
            }
        }
        // The three callbacks map to the dialog's open toggle, its confirm action and its dismiss
        // request.
        DialogConfirmDefaultAddress(
            setOpenDialog = onDismiss,
            onSubmitConfirm = onSubmit,
            onDismissRequest = onDismissRequest,
        )
    }
}
