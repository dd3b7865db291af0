package com.zalvator.app.ui.shippingaddress.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.address.AddressModel

/**
 * Base view model for screens that load and expose a shipping address
 * 1. input: fetchAddress / fetchDefaultAddress and the default address
 * 2. shippingAddress: livedata holding the loaded address
 */
abstract class ShippingAddressViewModel : BaseViewModel() {

    /**
     * Subclasses supply the input side; callers trigger loads through it and read results from
     * shippingAddress.
     */
    abstract val input: Input

    interface Input {
        /**
         * Kept apart from shippingAddress so the default and the fetched address can be observed
         * separately.
         */
        val defaultAddress: LiveData<AddressModel?>
        fun fetchAddress()
        fun fetchDefaultAddress()
    }

    // Output
    abstract val shippingAddress: LiveData<AddressModel?>
}
