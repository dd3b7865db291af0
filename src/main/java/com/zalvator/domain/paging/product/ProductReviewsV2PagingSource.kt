/*
 * Loads a product's reviews page by page using the filters in GetProductReviewsParams; after each
 * successful call it hands the response's filters and the page key to two suspend callbacks, then
 * mapResponse turns the items into GetProductReviewModel objects.
 */
package com.zalvator.domain.paging.product

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.data.data.remote.product.review.GetProductReviewsV2Response
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.GetProductReviewsModel
import com.zalvator.model.model.product.review.mapToDomain

class ProductReviewsV2PagingSource(
    private val mobileService: ProductMobileService,
    private val parameters: GetProductReviewsParams,
    private val onFiltersChanged: suspend (GetProductReviewsModel.Filter?) -> Unit,
    private val onPageChanged: suspend (Int?) -> Unit
) : BasePagingFlow<GetProductReviewsV2Response, GetProductReviewModel>() {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductReviewsV2Response {
        // Only the page follows the paging key, falling back to parameters.page on a null key; the
        // other filters and the limit stay the same for every page.
        val response = mobileService.getProductReviewsV2(
            productId = parameters.productId,
            withImage = parameters.withImage,
            rating = parameters.rating,
            page = params.key ?: parameters.page,
            limit = parameters.limit
        )
        // Both callbacks run only after the call returns, so an error skips them; a response
        // without filters is reported as null.
        onFiltersChanged(response.filters?.mapToDomain())
        // Report the key of the page just loaded
        onPageChanged(params.key)
        return response
    }

    override fun isForceReFetch(): Boolean = false

    override fun mapResponse(from: GetProductReviewsV2Response): List<GetProductReviewModel> {
        return from.items?.map { it.mapToDomain() }.toDefaultValue()
    }
}
