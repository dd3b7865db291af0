/*
 * Parcelable holder for a seller store's address, which may be null when unknown.
 */
package com.zalvator.model.model.product.shipping

import android.os.Parcelable
import com.zalvator.model.model.address.AddressModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerStoreModel(
    val storeAddress: AddressModel? = null
) : Parcelable
