/*
 * Declares the contract for the similar-products view model. Screens call actions through the
 * Input interface, which is reached via the input property, and they observe the LiveData outputs.
 * A concrete subclass supplies both. The analytics use case is only passed on to BaseViewModel.
 */
package com.zalvator.app.ui.idea.post.similarproduct.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.ProductSort

abstract class PostDetailSimilarProductViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {
    // Method
    interface Input {
        fun initPost(post: IdeaPostDetailModel)

        fun initExactProducts(products: List<ProductModel>)

        /**
         * Takes the tags of one image, with that image's index and its tag count.
         */
        fun fetchProductListingFromTag(
            tags: List<IdeaPostDetailModel.ImageTagModel.ProductTagsModel>,
            currentImageIndex: Int,
            noOfTagInImage: Int
        )

        /**
         * Only productIds is required; the other arguments default to null, and sendEvent defaults
         * to true.
         */
        fun fetchProductListing(
            productIds: List<String>,
            exactProductId: List<String>? = null,
            currentImageIndex: Int? = null,
            noOfTagInImage: Int? = null,
            sortBy: ProductSort? = null,
            entryPoint: String? = null,
            sendEvent: Boolean = true
        )

        fun addPageEntryPoint(pageDetail: PageDetail)

        /**
         * Takes the same optional arguments as fetchProductListing, except the sort.
         */
        fun eventSimilarProductObjectViewed(
            productIds: List<String>?,
            exactProductId: List<String>? = null,
            currentImageIndex: Int? = null,
            noOfTagInImage: Int? = null,
            entryPoint: String? = null,
        )

        /**
         * Takes the chosen sort and the product ids it applies to.
         */
        fun eventSimilarProductFiltered(sort: ProductSort, productIds: List<String>?)

        fun eventViewItemList(items: List<ProductModel>)

        fun addProductToCartProduct(product: ProductModel)

        fun addProductToWishlist(product: ProductModel)

        fun removeProductFromWishList(product: ProductModel)
    }

    // LiveData
    abstract val post: LiveData<IdeaPostDetailModel>
    /**
     * Full product models, as opposed to the id list below.
     */
    abstract val exactProducts: LiveData<List<ProductModel>>
    abstract val similarProducts: LiveData<List<ProductModel>>
    /**
     * Kept apart from exactProducts so the adapter can mark items by id without waiting for
     * full models.
     */
    abstract val exactProductIds: LiveData<List<String>>

    // Getters
    abstract val input: PostDetailSimilarProductViewModel.Input
}
