package com.zalvator.model.model.address

import android.os.Parcelable

/**
 * provide values for an address type item
 */
interface IAddressTypeMember : Parcelable {
    /**
     * Icon and text are resource ids and may be null. Type defaults to OFFICE in
     * BusinessTypeModel, so it does not tell residence members apart from business ones.
     */
    val icon: Int?

    val textRes: Int?

    val subType: String?

    val type: String
}
