package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.address.AddressModel

/**
 * Comparator used to sort addresses with Default Address.
 */
class DefaultAddressComparator<T> : Comparator<AddressModel> {
    override fun compare(first: AddressModel, second: AddressModel): Int {
        // Sorts by defaultAddress ascending, so for a Boolean false comes before true and null
        // sorts first.
        return compareValues(first.defaultAddress, second.defaultAddress)
    }
}
