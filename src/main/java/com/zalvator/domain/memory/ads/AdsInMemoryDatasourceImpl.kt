/*
 * Caches the ads returned for a product search in an in-memory LinkedList and keeps ad clicks in
 * AppPreference. getAndStore fetches ads on a first-page load and later calls hand back what is
 * left, while popData removes ads from the front. As a result adsAllCount stays at the fetched
 * total while adsCurCount falls.
 */
package com.zalvator.domain.memory.ads

import com.zalvator.data.data.local.ads.AdsClickData
import com.zalvator.data.data.local.ads.SellerSkuKey
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingAdsResponse
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.extension.toDefaultValue
import java.util.LinkedList

class AdsInMemoryDatasourceImpl(
    private val productMobileService: ProductMobileService,
    private val preference: AppPreference
) : AdsInMemoryDatasource {

    companion object {
        const val USER_AGENT_FOR_ADS_BUTLER = "android"
    }

    /**
     * Size of the last fetched batch; reset to 0 on each first-page load and never lowered by
     * popData.
     */
    private var allCount: Int = 0

    private var adsItems = LinkedList<GetProductItemResponse>()

    override fun getAdsItemClick(sellerSkuKeys: List<SellerSkuKey>): List<String> {
        val data = preference.adsClickData
        return data?.getAndRemoveExpiredSkuNumbers(sellerSkuKeys).toDefaultValue()
    }

    override val adsAllCount: Int
        get() = allCount

    override suspend fun getAndStore(request: GetProductInMemoryRequest): GetProductListingAdsResponse = try {
        // A first-page load clears the cache, so STORE can never be chosen on that call and
        // SERVICE is used instead.
        if (request.isFirstPageLoad) {
            //reset for local case
            allCount = 0
            adsItems = LinkedList()
        }

        // On later pages, a non-null template with ads left returns the remaining ads; anything
        // else returns an empty list.
        val type = when {
            request.adsTemplate != null && adsItems.isNotEmpty() -> DataState.STORE
            (request.isFirstPageLoad) -> DataState.SERVICE
            else -> DataState.NOT_ENOUGH
        }

        when (type) {
            DataState.STORE -> GetProductListingAdsResponse(adsItems)
            DataState.NOT_ENOUGH -> GetProductListingAdsResponse(emptyList())
            DataState.SERVICE -> {
                val response = productMobileService.getAds(request.remoteRequest.searchTerm.toDefaultValue(), USER_AGENT_FOR_ADS_BUTLER)
                try {
                    // Example: 5 ads fetched gives allCount 5; after three popData calls
                    // adsCurCount is 2 while adsAllCount is still 5.
                    allCount = response.items?.size.toDefaultValue()
                    adsItems.addAll(response.items.toDefaultValue())
                    response.copy(
                        items = adsItems
                    )

                } catch (ex: Exception) {
                    GetProductListingAdsResponse(emptyList())
                }
            }
        }
    } catch (ex: Exception) {
        // Any exception, including one from the network call, yields an empty ad list instead of
        // propagating.
        GetProductListingAdsResponse(emptyList())
    }

    /**
     * The emptiness check is needed because LinkedList.pop throws on an empty list.
     */
    override fun popData(): GetProductItemResponse? = if (adsItems.isNotEmpty()) adsItems.pop() else null

    override fun saveAdsItemClick(skuNumber: String, sellerId: String) {
        val currentClickRecord = preference.adsClickData
        val newClickRecord = if (currentClickRecord != null) {
            currentClickRecord.add(skuNumber, sellerId)
            currentClickRecord
        } else {
            val newdata = AdsClickData(mutableMapOf())
            newdata.add(skuNumber, sellerId)
            newdata
        }

        // Assigning the record back is what stores the updated clicks in preference.
        preference.adsClickData = newClickRecord
    }

    override val adsCurCount: Int
        get() = adsItems.size
}
