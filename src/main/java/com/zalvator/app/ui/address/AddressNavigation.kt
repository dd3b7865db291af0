/*
 * Registers four address destinations on the navigation graph builder. The profile list and the
 * checkout selection are drawn from the view models and action callbacks passed in. The new and
 * edit address forms are screen objects that draw themselves through registerScreen. The edit
 * route declares one argument read with ParcelableNavType, so the AddressModel to edit travels
 * inside the route. The profile, add and edit destinations cast the current local activity to
 * AddressComposeActivity, so they can only be hosted by that activity.
 */
package com.zalvator.app.ui.address

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.address.profile.ProfileAddressScreen
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel
import com.zalvator.app.ui.address.shipping.SelectAddressScreen
import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.model.model.address.AddressModel

/**
 * The address graph: the profile list, the checkout selection, the new address form and the edit
 * form, whose route carries the address to edit.
 */
fun NavGraphBuilder.addressNavigation(
    actions: AddressNavigationActions,
    profileAddressViewModel: ProfileAddressViewModel,
    selectAddressViewModel: SelectAddressViewModel,
    addEditDeleteAddressViewModel: AddEditDeleteAddressViewModel,
    onAddressAction: (AddressAction) -> Unit,
    onEditAddressAction: (EditAddressAction) -> Unit,
) {
    composable(AddressDestinations.PROFILE_ADDRESS_ROUTE) {
        // The activity is needed for the refresh path: it calls eventLoginInitiate on the view
        // model first, then opens auth through the activity's routable and result launcher.
        val activity = localActivity.current as AddressComposeActivity
        ProfileAddressScreen(
            onBack = { onAddressAction(AddressAction.BackClick) },
            onRefreshPage = {
                profileAddressViewModel.input.eventLoginInitiate()
                activity.routable.toAuth(activity, true, activity.resultLauncher)
            },
            onSelectedAddress = { address, _ -> actions.navigateProfileToSelectedEditInfoAddress(address) },
            onAddNewAddress = { onAddressAction(AddressAction.AddAddressClick) },
            model = profileAddressViewModel,
        )
    }
    composable(AddressDestinations.SELECT_ADDRESS_ROUTE) {
        SelectAddressScreen(selectAddressViewModel, onAddressAction)
    }
    composable(AddressDestinations.ADD_NEW_ADDRESS_ROUTE) {
        // A new AddNewAddressScreen is built on each composition; the animated scope (this) and
        // the back stack entry (it) pass straight to registerScreen.
        AddNewAddressScreen(localActivity.current as AddressComposeActivity).registerScreen(this, it)
    }
    composable(
        AddressDestinations.PROFILE_SELECT_EDIT_INFO_ADDRESS_ROUTE,
        arguments = listOf(navArgument(AddressDestinationsArgs.ADDRESS_ARG) {
            // The argument type must match the AddressModel that
            // navigateProfileToSelectedEditInfoAddress puts in the route, or the argument can't be
            // read back.
            type = ParcelableNavType(AddressModel::class.java)
        }),
    ) {
        EditAddressScreen(localActivity.current as AddressComposeActivity).registerScreen(this, it)
    }
}
