/*
 * Wraps a NavHostController with one method per address route; the edit route carries the address
 * itself as a path segment.
 */
package com.zalvator.app.ui.address

import android.net.Uri
import androidx.navigation.NavHostController
import com.google.gson.Gson

class AddressNavigationActions(private val navController: NavHostController) {

    fun navigateToSelectAddress() {
        navController.navigate(AddressDestinations.SELECT_ADDRESS_ROUTE)
    }

    fun navigateToProfileAddress() {
        navController.navigate(AddressDestinations.PROFILE_ADDRESS_ROUTE)
    }

    fun navigateProfileToAddNewAddress() {
        navController.navigate(AddressDestinations.ADD_NEW_ADDRESS_ROUTE)
    }

    fun navigateProfileToSelectedEditInfoAddress(
        selectAddress: com.zalvator.model.model.address.AddressModel,
    ) {
        // URI-encodes the Gson JSON so that a '/' or '?' in the address text cannot split the path
        // into extra segments.
        val args = Uri.encode(Gson().toJson(selectAddress))
        val path = "${AddressScreens.ADDRESS_SCREEN}/${AddressScreens.PROFILE_SCREEN}/${AddressScreens.EDIT_INFO_SCREEN}/$args"
        navController.navigate(path)
    }
}
