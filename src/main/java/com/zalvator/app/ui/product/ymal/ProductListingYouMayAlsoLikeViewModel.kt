/*
 * Declares what the suggested-products screen reads from its model: category arguments for the
 * title, an analytics event passed on to product detail, and a StateFlow of paging data for the
 * list.
 */
package com.zalvator.app.ui.product.ymal

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

abstract class ProductListingYouMayAlsoLikeViewModel : BaseViewModel() {

    abstract val input: Input
    abstract val sellerId: String?
    abstract val placement: String?
    abstract val categoryArgs: CategoryArgs?
    abstract val analyticsEvent: AnalyticsEventModel?
    abstract val productListPagingData: StateFlow<PagingData<ProductListing>>

    /**
     * Holds the calls made into the model; the screen calls fetchYouMayAlsoLike each time it
     * resumes.
     */
    interface Input {
        fun setCategoryArgs(args: CategoryArgs)
        fun setAnalyticsEventModel(analyticsEventModel: AnalyticsEventModel)
        fun fetchYouMayAlsoLike()
    }
}
