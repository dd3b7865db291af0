/*
 * Shows the edit form for the address passed in the navigation arguments. The address is read from
 * the back-stack bundle and copied once into the activity's shared add/edit/delete view model,
 * which holds the request and postal-code state. FormAddressScreen then renders that view model,
 * with flags taken from the loaded address list, and sends every form action to the activity's
 * handleAddEditAction.
 */
package com.zalvator.app.ui.address

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.address.profile.viewmodel.AddressListUiState
import com.zalvator.app.ui.address.shipping.component.FormAddressScreen
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.mapToRequest

class EditAddressScreen(private val activity: AddressComposeActivity) : AppComposableScreen {

    @Composable
    override fun registerScreen(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing arguments bundle is replaced by an empty one before the lookup; a null result
        // leaves the form unfilled and sets isDefaultAddress to false.
        val addressModel = (backStackEntry.arguments ?: bundleOf())
            .getParcelableCompat(AddressDestinationsArgs.ADDRESS_ARG, AddressModel::class.java)

        // Fills the form from the argument once per address, not on every recomposition; during
        // composition, so the form's fields start from this address.
        remember(addressModel) {
            addressModel?.let { updateAddressFormData(it) }
        }

        // Casts the state to Success directly, so the list must already be loaded when this screen
        // is composed. Example: with 2 addresses the make-default option shows but delete does
        // not; with 3 both show.
        val addressList = (activity.viewModel.addressState.collectAsState().value as AddressListUiState.Success).items

        AppBarScreen(
            title = stringResource(R.string.profile_address_edit),
            onBackClick = activity.onBackPressedDispatcher::onBackPressed,
            content = {
                FormAddressScreen(
                    addressForm = activity.addEditDeleteAddressViewModel,
                    isEdited = true, // editAddressScreen always pass true
                    isShowMakeAddressDefault = addressList.size > 1,
                    isShowDeleteAddress = addressList.size > 2,
                    isDefaultAddress = addressModel?.defaultAddress == true,
                    listener = activity::handleAddEditAction,
                )
            },
        )
    }

    /**
     * Sets the form's request from mapToRequest, then passes the address's province, district,
     * sub-district and zip values to getPostalCodeDetail; each nullable field goes through
     * toDefaultValue first.
     */
    private fun updateAddressFormData(addressModel: AddressModel) {
        val addressForm = activity.addEditDeleteAddressViewModel

        addressForm.input.apply {
            updateRequest(addressModel.mapToRequest())

            getPostalCodeDetail(
                province = addressModel.provinceName.toDefaultValue(),
                districtCode = addressModel.districtId.toDefaultValue(),
                districtName = addressModel.districtName.toDefaultValue(),
                subDistrictCode = addressModel.subDistrictId.toDefaultValue(),
                subDistrictName = addressModel.subDistrictName.toDefaultValue(),
                zipCode = addressModel.postalCode.toDefaultValue(),
            )
        }
    }
}
