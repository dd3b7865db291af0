/*
 * Paged response whose elements are wishlist item entries; it adds no members.
 */
package com.zalvator.data.data.remote.product.wishlist

import com.zalvator.data.data.common.PaginationResponse

class ProductWishlistResponse : PaginationResponse<ProductWishlistItemResponse>()
