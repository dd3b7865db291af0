/*
 * getAndStore fetches a search page through productMobileService, appends its items to the tail of
 * the queue and hands back the whole response. The pop methods then drain items from the front in
 * the order they arrived, and hasCurrentData tells whether any remain.
 */
package com.zalvator.domain.memory.ads

import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse
import com.zalvator.extension.toDefaultValue
import java.util.LinkedList

/**
 * Queues the products of each search page so a page can be laid out item by item; a first-page
 * load empties the queue.
 */
class ProductListingSearchInMemoryDatasourceImpl(
    private val productMobileService: ProductMobileService,
) : ProductListingSearchInMemoryDatasource {
    private var items = LinkedList<GetProductItemResponse>()

    override suspend fun getAndStore(request: GetProductInMemoryRequest): GetProductListingSearchResponse {
        if (request.isFirstPageLoad) {
            items = LinkedList()
        }
        val response = productMobileService.getSearchProducts(request.remoteRequest)
        items.addAll(response.items.toDefaultValue())
        return response
    }

    /**
     * poll gives null instead of throwing once the queue is empty.
     */
    override fun popData(): GetProductItemResponse? = items.poll()

    /**
     * Capping at the queue size keeps remove from throwing: asking for 5 with 3 queued returns
     * those 3 and leaves the queue empty.
     */
    override fun popDataRange(count: Int): List<GetProductItemResponse> = List(minOf(count, items.size)) { items.remove() }

    override fun hasCurrentData(): Boolean = items.isNotEmpty()
}
