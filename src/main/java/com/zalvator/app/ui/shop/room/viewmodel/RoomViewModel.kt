/*
 * Abstract contract for the room screen's view model, built on BaseViewModel with its analytics
 * use case. It pairs an Input of actions with the LiveData streams a screen observes: the room,
 * its paged products, popular products and selected filters. The base filters and the popular
 * model id are plain values rather than streams.
 */
package com.zalvator.app.ui.shop.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

abstract class RoomViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {
    /**
     * Each paged item pairs the product's position with the product.
     */
    abstract val products: LiveData<PagingData<Pair<Int, ProductModel>>>
    abstract val selectedFilter: LiveData<List<SelectedProductFilterModel>>
    abstract val popularProducts: LiveData<PaginationModel<ProductModel>>
    abstract val room: LiveData<RoomModel>
    /**
     * A plain list rather than LiveData, so callers read its value at that moment instead of
     * observing changes.
     */
    abstract val baseFilters: List<GetProductFilterRequest.Filter>
    abstract val input: Input
    /**
     * Mutable and nullable, so callers may set or clear it directly.
     */
    abstract var popularProductModelId: String?
}
