package com.zalvator.app.ui.address

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.address.profile.viewmodel.AddressListUiState
import com.zalvator.app.ui.address.shipping.component.FormAddressScreen
import com.zalvator.data.data.remote.profile.AddressRequest

class AddNewAddressScreen(private val activity: AddressComposeActivity) : AppComposableScreen {

    @Composable
    override fun registerScreen(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val addressState = activity.viewModel.addressState.collectAsState()
        // Outside checkout the items come from a Success state, or an empty list until it has loaded;
        // checkout passes an empty list.
        val addressList = if (!activity.isOpenCheckOut) {
            (addressState.value as? AddressListUiState.Success)?.items ?: listOf()
        } else {
            listOf()
        }

        // Clears the shared form request and postal data so a new address never starts with an
        // earlier edit's values. This runs once when the screen enters composition.
        remember {
            activity.addEditDeleteAddressViewModel.input.apply {
                updateRequest(AddressRequest())
                resetAddressAndPostalCode()
            }
        }

        AppBarScreen(
            title = stringResource(R.string.my_address_add_new_address),
            onBackClick = activity.onBackPressedDispatcher::onBackPressed,
            content = {
                FormAddressScreen(
                    addressForm = activity.addEditDeleteAddressViewModel,
                    isAddNew = true,
                    isShowMakeAddressDefault = addressList.size > 1,
                    isShowDeleteAddress = addressList.size > 2,
                    listener = activity::handleAddEditAction,
                )
            },
        )
    }
}
