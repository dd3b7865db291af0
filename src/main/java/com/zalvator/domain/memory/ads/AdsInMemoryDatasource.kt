/*
 * Contract for a cache of listing ads: fetch and store ads, pop stored ads one at a time, record
 * ad clicks, and read total and remaining counts.
 */
package com.zalvator.domain.memory.ads

import com.zalvator.data.data.local.ads.SellerSkuKey
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingAdsResponse

interface AdsInMemoryDatasource {

    suspend fun getAndStore(request: GetProductInMemoryRequest) : GetProductListingAdsResponse

    fun popData() : GetProductItemResponse?

    fun getAdsItemClick(sellerSkuKeys: List<SellerSkuKey>) : List<String>
    val adsAllCount: Int

    fun saveAdsItemClick(skuNumber: String, sellerId: String)
    val adsCurCount: Int
}
