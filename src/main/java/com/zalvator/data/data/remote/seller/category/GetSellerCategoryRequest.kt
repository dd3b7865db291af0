/*
 * Holds one nullable seller id; null is accepted as is.
 */
package com.zalvator.data.data.remote.seller.category

data class GetSellerCategoryRequest(val sellerId: String?)
