/*
 * Builds route strings by joining AddressScreens segments with slashes, for example
 * "address/selection" and "address/newAddress".
 */
package com.zalvator.app.ui.address

object AddressDestinations {
    /*
     * Address Screens
     */
    const val SELECT_ADDRESS_ROUTE = AddressScreens.ADDRESS_SCREEN + "/" + AddressScreens.SELECTION_SCREEN
    const val PROFILE_ADDRESS_ROUTE = AddressScreens.ADDRESS_SCREEN + "/" + AddressScreens.PROFILE_SCREEN
    const val ADD_NEW_ADDRESS_ROUTE = AddressScreens.ADDRESS_SCREEN + "/" + AddressScreens.NEW_ADDRESS_SCREEN
    /**
     * Ends in the "{EditAddress}" argument placeholder, which AddressNavigationActions fills with
     * a URI-encoded JSON address.
     */
    const val PROFILE_SELECT_EDIT_INFO_ADDRESS_ROUTE =
        AddressScreens.ADDRESS_SCREEN + "/" + AddressScreens.PROFILE_SCREEN + "/" + AddressScreens.EDIT_INFO_SCREEN + "/" +
            "{${AddressDestinationsArgs.ADDRESS_ARG}}"
}
