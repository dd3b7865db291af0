/*
 * Base class for view models that expose a paged product listing as LiveData and take fetch
 * requests through a nested Input. Subclasses supply both.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.model.model.product.listing.ProductListing

abstract class InternalProductListingViewModel : BaseViewModel() {

    /**
     * This nested interface shares its name with the top-level Input in this package but is a
     * separate type. Refer to it as InternalProductListingViewModel.Input.
     */
    interface Input {
        fun fetchInternalProductListing(request: GetInternalProductListingRequest)
        fun fetchJustForYouProductListing(
            request: GetProductListingRecommendRequest,
        )
    }

    abstract val productPaging: LiveData<PagingData<ProductListing>>
    abstract val input: Input
}
