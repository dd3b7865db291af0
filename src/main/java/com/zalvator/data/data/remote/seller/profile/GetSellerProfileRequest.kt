/*
 * Holds a seller id that cannot be null, so callers must supply one.
 */
package com.zalvator.data.data.remote.seller.profile

data class GetSellerProfileRequest(val sellerId: String)
