/*
 * Carries the required carousel id for requesting that carousel's product list.
 */
package com.zalvator.order.data.product.listing

data class GetCarouselProductsRequest(val carouselId: String)
