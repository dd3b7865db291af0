/*
 * A view model for an idea post's similar-products screen: the screen observes the post, its exact
 * products, the exact product ids and the similar products as LiveData, and this class fills them
 * from the product listing use case. fetchProductListingFromTag builds the list from image tags,
 * with exact-tagged products first and the rest by score. fetchProductListing fetches by ids with
 * a sort and moves exact ids to the front only under the recommended sort. Both can send a viewed
 * event that reads the post id from postLiveData, so initPost must have run first. Cart and
 * wishlist calls each start their own coroutine in viewModelScope.
 */
package com.zalvator.app.ui.idea.post.similarproduct.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingByIdRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingByProductIdUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductListViewProperties
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.PostDetailProductSort
import com.zalvator.model.model.product.filter.ProductSort
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Serves as its own Input. postTrackAnalyticsUseCase is only handed to the base class and is not
 * kept here.
 */
class PostDetailSimilarProductViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val productListingByIdUseCase: GetProductListingByProductIdUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addProductsToCartUseCase: AddProductsToCartUseCase,
    private val addWishlistProductUseCase: AddWishlistProductUseCase,
    private val deleteWishlistProductUseCase: DeleteWishlistProductUseCase,
) : PostDetailSimilarProductViewModel(postTrackAnalyticsUseCase), PostDetailSimilarProductViewModel.Input {
    /**
     * Private mutable holders that back the read-only LiveData properties below. Only this class
     * writes to them.
     */
    private val postLiveData = MutableLiveData<IdeaPostDetailModel>()
    private val exactProductsLiveData = MutableLiveData<List<ProductModel>>()
    private val similarProductsLiveData = MutableLiveData<List<ProductModel>>()
    private val exactProductIdsLiveData = MutableLiveData<List<String>>()

    override val post: LiveData<IdeaPostDetailModel>
        get() = postLiveData

    override val exactProducts: LiveData<List<ProductModel>>
        get() = exactProductsLiveData

    override val exactProductIds: LiveData<List<String>>
        get() = exactProductIdsLiveData

    override val similarProducts: LiveData<List<ProductModel>>
        get() = similarProductsLiveData

    override val input: Input
        get() = this

    override fun initPost(post: IdeaPostDetailModel) {
        // postValue hands the value to the main thread, so postLiveData.value can still hold the
        // old post right after this call returns.
        postLiveData.postValue(post)
    }

    override fun initExactProducts(products: List<ProductModel>) {
        exactProductsLiveData.postValue(products)
    }

    override fun fetchProductListingFromTag(
        tags: List<IdeaPostDetailModel.ImageTagModel.ProductTagsModel>,
        currentImageIndex: Int,
        noOfTagInImage: Int,
    ) {
        // Only onSuccess is handled, so a failed fetch posts nothing and the LiveData keep their
        // previous values.
        viewModelScope.launch {
            // Tags without a productId are left out of the request.
            productListingByIdUseCase.execute(
                request = GetProductListingByIdRequest(
                    productIds = tags.mapNotNull { it.productId },
                    sortBy = FilterProductSort.RECOMMENDED.code,
                ),
            )
                .onSuccess { response ->
                    val listOfProducts = response?.items
                    // Example: tags A (EXACT), B (score 0.9) and C (score 0.2) give [A, C, B].
                    // Tags whose product is missing from the response are skipped. Any type other
                    // than "EXACT", including null, counts as similar.
                    val listOfExactProductsFromApi = getExactProduct(tags, listOfProducts)
                    val listOfSimilarProducts = sortSimilarProducts(tags, listOfProducts)
                    similarProductsLiveData.postValue(
                        listOfExactProductsFromApi.plus(
                            listOfSimilarProducts,
                        ),
                    )

                    // The exact ids come from the tags, not from the response, so they can include
                    // ids the listing did not return.
                    val listOfTypesOfExactProduct = tags.filter { it.type == "EXACT" }
                    exactProductIdsLiveData.postValue(listOfTypesOfExactProduct.mapNotNull { it.productId })

                    // Passes only the ids of the returned products. exactProductId and entryPoint
                    // take their declared defaults.
                    eventSimilarProductObjectViewed(
                        listOfProducts?.mapNotNull { it.objectId },
                        currentImageIndex = currentImageIndex,
                        noOfTagInImage = noOfTagInImage,
                    )
                }
        }
    }

    // Products of the tags marked as exact, in tag order
    private fun getExactProduct(
        tags: List<IdeaPostDetailModel.ImageTagModel.ProductTagsModel>,
        listOfProducts: List<ProductModel>?,
    ): List<ProductModel> {
        // find takes the first product whose objectId matches, so a product listed under two exact
        // tags appears twice.
        return tags.filter { it.type == "EXACT" }.mapNotNull { tag ->
            listOfProducts?.find {
                it.objectId == tag.productId
            }
        }
    }

    // Products of the non-exact tags, ordered by tag score
    private fun sortSimilarProducts(
        tags: List<IdeaPostDetailModel.ImageTagModel.ProductTagsModel>,
        listOfProducts: List<ProductModel>?,
    ): List<ProductModel> {
        val listOfSimilarTag = tags.filter { it.type != "EXACT" }
        // sortedBy is ascending, so the lowest score comes first. It is stable, so tags with equal
        // scores keep their original order.
        return listOfSimilarTag.sortedBy {
            it.score
        }.mapNotNull { tag ->
            listOfProducts?.find {
                it.objectId == tag.productId
            }
        }
    }

    override fun fetchProductListing(
        productIds: List<String>,
        exactProductId: List<String>?,
        currentImageIndex: Int?,
        noOfTagInImage: Int?,
        sortBy: ProductSort?,
        entryPoint: String?,
        sendEvent: Boolean,
    ) {
        viewModelScope.launch {
            // With no sort given, the request and the branch below both use the recommended sort.
            val _sortBy = sortBy ?: PostDetailProductSort.RECOMMENDED
            productListingByIdUseCase.execute(
                request = GetProductListingByIdRequest(
                    productIds = productIds,
                    sortBy = _sortBy.code,
                ),
            )
                .onSuccess {
                    if (_sortBy == PostDetailProductSort.RECOMMENDED) {
                        // Exact products are ordered by id first, all others after them
                        val exactIdMapValue = exactProductId.toDefaultValue().associateWith { it }
                        val results = it?.items?.sortedWith(
                            compareBy(nullsLast(naturalOrder())) { m -> exactIdMapValue[m.objectId] },
                        )
                        similarProductsLiveData.postValue(results.toDefaultValue())
                    } else {
                        similarProductsLiveData.postValue(it?.items.toDefaultValue())
                    }

                    // When sendEvent is false, a re-sort refreshes the list without reporting
                    // another view.
                    if (sendEvent) {
                        eventSimilarProductObjectViewed(
                            it?.items?.mapNotNull { iter -> iter.objectId },
                            exactProductId,
                            currentImageIndex,
                            noOfTagInImage,
                            entryPoint,
                        )
                    }
                }
        }
    }

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            // The flow runs on the io dispatcher. catch drops any failure so it does not reach the
            // coroutine, and collect is what runs the flow.
            addPageEntryPointUseCase.invoke(
                parameters = AddPageEntryPointUseCase.Request(pageDetail = pageDetail),
                coroutineContext = dispatcherProvider.io,
            )
                .catch { }
                .collect()
        }
    }

    override fun eventSimilarProductFiltered(sort: ProductSort, productIds: List<String>?) {
        // Sends the sort's value rather than its code, together with the given ids.
        sendEvent(
            "Similar Product Filtered",
            listOf(
                "filter_used" to sort.value,
                "sku_list" to productIds,
            ),
        )
    }

    override fun eventSimilarProductObjectViewed(
        productIds: List<String>?,
        exactProductId: List<String>?,
        currentImageIndex: Int?,
        noOfTagInImage: Int?,
        entryPoint: String?,
    ) {
        // The image index is sent one-based, so index 0 is reported as 1. have_exact_product is
        // false for both a null and an empty exact list. post_id is null if no post has reached
        // postLiveData yet.
        sendEvent(
            "Similar Product Object Viewed",
            listOf(
                "post_id" to postLiveData.value?.id,
                "sku_list" to productIds,
                "no_of_sku_suggest" to productIds?.size.toDefaultValue(),
                "image_index" to currentImageIndex?.plus(1),
                "no_of_object" to noOfTagInImage,
                "have_exact_product" to !exactProductId.isNullOrEmpty(),
                "entry_point" to entryPoint,
            ),
        )
    }

    override fun eventViewItemList(items: List<ProductModel>) {
        // A list-view event with the fixed list name and the given items.
        sendFirebaseEvent(
            "view_item_list",
            ProductListViewProperties(
                name = VIEWED_ITEM_LIST_NAME,
                items = items,
            ),
        )
    }

    /**
     * One piece of the swiped product goes to the cart; a failure comes out on error.
     */
    override fun addProductToCartProduct(product: ProductModel) {
        viewModelScope.launch {
            // Nothing is sent until collect runs the flow. withErrors sits before collect so that
            // it sees the failure.
            addProductsToCartUseCase.execute(listOf(AddCartRequest(productId = product.id.toDefaultValue(), quantity = 1)))
                .withErrors()
                .collect()
        }
    }

    override fun addProductToWishlist(product: ProductModel) {
        viewModelScope.launch {
            // Each add and remove launches on its own, so an add followed quickly by a remove can
            // complete in either order.
            addWishlistProductUseCase(product.id.toDefaultValue(), dispatcherProvider.io)
                .withErrors()
                .collect()
        }
    }

    override fun removeProductFromWishList(product: ProductModel) {
        viewModelScope.launch {
            deleteWishlistProductUseCase(product.id.toDefaultValue(), dispatcherProvider.io)
                .withErrors()
                .collect()
        }
    }

    companion object {
        /**
         * Used as the list name in the view_item_list event.
         */
        const val VIEWED_ITEM_LIST_NAME = "Similar Product Tagged In Room Scene"
    }
}
