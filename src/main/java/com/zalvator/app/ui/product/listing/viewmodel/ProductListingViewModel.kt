/*
 * Declares the state a product listing screen observes: categories, a sub-category drill-down,
 * paged products, guide feedback, viewed ads and selected filters, plus an input entry point.
 * Subclasses supply every value, and the analytics use case is passed on to BaseViewModel.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.model.model.guide.GuideModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
abstract class ProductListingViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {


    abstract val input: Input
    abstract val categoryModel: LiveData<List<CategoryModel>>
    abstract val subCategoryDrillDown: LiveData<SubCategoryModel>
    /**
     * Same LiveData shape that InternalProductListingViewModelImpl exposes for its paged list.
     */
    abstract val productPaging: LiveData<PagingData<ProductListing>>
    /**
     * Emits nullable GuideModel values, so collectors must handle null.
     */
    abstract val guideUserFeedBack: Flow<GuideModel?>
    /**
     * A plain List rather than LiveData, so reading it gives the current contents with no change
     * notifications.
     */
    abstract val adsViewedList: List<ProductAdsViewedModel>
    abstract val selectedFilter: LiveData<List<SelectedProductFilterModel>>
}
