/*
 * Defines the view model contract that the lifestyle listing screen reads: nullable lifestyle
 * details and analytics event, a StateFlow of product paging data, and an Input of commands.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

abstract class ProductListingLifestyleViewModel : BaseViewModel() {
    abstract val lifestyleModel: LifestyleModel?
    abstract val productListPagingData: StateFlow<PagingData<ProductListing>>
    abstract val analyticsEvent: AnalyticsEventModel?
    abstract val input: Input

    /**
     * Commands are kept apart from state, and addEntryPoint accepts a null page detail.
     */
    interface Input {
        fun fetchLifestyleById()

        fun addEntryPoint(pageDetail: PageDetail?)
    }
}
