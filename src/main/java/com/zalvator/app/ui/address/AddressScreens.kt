/*
 * Path segments that AddressDestinations and AddressNavigationActions join into routes, for
 * example "address/profile/editInfo".
 */
package com.zalvator.app.ui.address

object AddressScreens {
    const val ADDRESS_SCREEN = "address"
    const val SELECTION_SCREEN = "selection"
    const val PROFILE_SCREEN = "profile"
    const val NEW_ADDRESS_SCREEN = "newAddress"
    const val EDIT_INFO_SCREEN = "editInfo"
}
