/*
 * Holds the argument name used in the edit-address route placeholder and in the bundle lookup.
 */
package com.zalvator.app.ui.address

object AddressDestinationsArgs {
    const val ADDRESS_ARG = "EditAddress"
}
