/*
 * Holds one required, non-null carousel ID; it has no default.
 */
package com.zalvator.data.data.remote.product.listing

data class GetCarouselProductsRequest (
    val carouselId: String,
)
