/*
 * Shows the profile's saved addresses under an app bar, choosing what to draw from the view
 * model's address state. ProfileAddressScreen collects that state and sends guest and error states
 * to a view-based empty state with a refresh action, and success to Address. Address builds a lazy
 * list with one selectable row per AddressModel, then an add-new row, each followed by a divider.
 * Taps go back out through the caller's callbacks, and other states draw nothing.
 */
package com.zalvator.app.ui.address.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.callbacks3.ViewActionDispatcher
import org.koin.androidx.compose.koinViewModel

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.address.profile.viewmodel.AddressListUiState
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel
import com.zalvator.app.ui.address.shipping.component.AddNewAddressItem
import com.zalvator.app.ui.address.shipping.component.SelectAddressItem
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.address.AddressModel

@Composable
fun ProfileAddressScreen(
    onBack: () -> Unit,
    onRefreshPage: () -> Unit,
    onSelectedAddress: (AddressModel, Boolean) -> Unit,
    onAddNewAddress: () -> Unit,
    model: ProfileAddressViewModel = koinViewModel(),
) {
    // collectAsState subscribes to the view model's state, so each new value recomposes the when
    // below with the latest state.
    val addressState = model.addressState.collectAsState()
    val dismissDialog = remember { mutableStateOf(false) }

    AppBarScreen(
        stringResource(R.string.profile_address_title),
        onBack,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // GuestMode and Error share one empty state wired to onRefreshPage; any other
            // non-Success state leaves the box empty.
            when (addressState.value) {
                is AddressListUiState.GuestMode,
                is AddressListUiState.Error,
                -> {
                    EmptyStateAndroidView(onRefreshPage)
                }

                is AddressListUiState.Success -> {
                    Address(
                        state = addressState.value,
                        onRetry = { dismissDialog.value = true },
                        onSelectedAddress = onSelectedAddress,
                        onAddNewAddress = onAddNewAddress,
                    )
                }

                else -> {
                    /** No-op **/
                }
            }
        }
    }
}

/**
 * Draws the list only for Success; the caller passes the whole state so the when can pick the
 * branch itself.
 */
@Composable
fun Address(
    state: AddressListUiState,
    onRetry: () -> Unit,
    onSelectedAddress: (AddressModel, Boolean) -> Unit,
    onAddNewAddress: () -> Unit,
) {
    when (state) {
        is AddressListUiState.Success -> {
            val addresses = state.items
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            ) {
                // Items that are not AddressModel are skipped, so they get neither a row nor a
                // divider.
                addresses.forEach { selectAddress ->
                    val address = selectAddress as? AddressModel ?: return@forEach
                    item {
                        SelectAddressItem(
                            address,
                            true,
                            {
                                // The flag is counted over AddressModel items only, at tap time:
                                // two addresses plus one other item gives a count of 2, so true; a
                                // single address gives false.
                                onSelectedAddress(address, addresses.count { it is AddressModel } > 1)
                            },
                        )
                        Divider(
                            thickness = 1.dp,
                            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                        )
                    }
                }
                // The add-new row always comes last, so a Success with no addresses still shows
                // it.
                item {
                    AddNewAddressItem {
                        onAddNewAddress()
                    }
                    Divider(
                        thickness = 1.dp,
                        color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                    )
                }
            }
        }

        is AddressListUiState.Error -> {
            // This runs during composition, so onRetry fires again on every recomposition while
            // the state stays Error.
            onRetry.invoke()
        }

        else -> {
            /** Nothing to show for other states. */
        }
    }
}

/**
 * Hosts the inflated empty-state layout inside Compose through view binding, keeping the same view
 * across recompositions.
 */
@Composable
fun EmptyStateAndroidView(onRefresh: () -> Unit) {
    // The update block runs on first inflation and again on each recomposition: the login-required
    // empty state, its button calling the latest onRefresh.
    AndroidViewBinding(
        factory = ViewEmptyStateBinding::inflate,
        update = { ViewActionDispatcher(onRefresh, 8).invoke(this) },
    )
}
