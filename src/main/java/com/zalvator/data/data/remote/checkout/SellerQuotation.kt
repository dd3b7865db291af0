/*
 * Parcelable pairing of a nullable seller id with that seller's product requests, empty by
 * default.
 */
package com.zalvator.data.data.remote.checkout

import android.os.Parcelable
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerQuotation(
    val sellerId : String? = null,
    val products: List<AddCartV2Request> = emptyList()
) : Parcelable
