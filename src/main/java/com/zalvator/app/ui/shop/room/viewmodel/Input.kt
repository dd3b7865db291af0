/*
 * Declares the actions a room screen's view model accepts. It can load a room by id or by search
 * term, and reload the product listing as is, with filters or with a sort key. It can record the
 * page entry point and send carousel and category-navigation analytics events.
 */
package com.zalvator.app.ui.shop.room.viewmodel

import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

interface Input {
    /**
     * Nullable, so readers must handle the case where no popular-product request body exists.
     */
    val popularProductBody: GetInternalProductListingRequest?
    fun fetchRoom(roomId: String)
    fun fetchProductListingWithFilter(filters: List<SelectedProductFilterModel>)
    fun fetchProductListingWithSortBy(sortBy: String)
    fun fetchProductListing()
    fun fetchRoomBySearchTerm(searchTerm: String)
    fun addPageEntryPoint(pageDetail: PageDetail)

    fun eventCarouselViewed(
        sourceCarousel: String,
        sourceCarouselPlacement: String,
        recommendProductModelId: String?
    )

    fun eventProductCategoryNavigationUsed(
        navigationType: String,
        navigationValue: String?,
        subSubCategoryId: String?,
        entryPoint: String
    )
}
