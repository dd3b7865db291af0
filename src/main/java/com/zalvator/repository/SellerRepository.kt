/*
 * Declares the seller-facing data operations as a contract, and every one returns a Flow that
 * callers collect rather than a direct value. Listing calls come in two shapes: PagingData streams
 * for the Paging library and single PaginationModel pages. Profile, recommended-seller and
 * category results are nullable, so a collected value may be null and must be handled.
 */
package com.zalvator.repository

import androidx.paging.PagingData

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.seller.category.GetSellerCategoryRequest
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileRequest
import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerRequest
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.seller.GetRecommendedSellerModel
import com.zalvator.model.model.seller.SellerProfileModel

import kotlinx.coroutines.flow.Flow

/***
 * The SellerRepository class is responsible for managing the data flow between the local and remote data sources and the domain layer.
 ***/
interface SellerRepository {
    suspend fun getSellerProfileInfo(request: GetSellerProfileRequest): Flow<SellerProfileModel?>
    /**
     * Each paged item pairs an Int with a ProductModel. The implementation decides what the Int
     * means.
     */
    suspend fun getSellerProductListing(
        request: GetProductListingRequest
    ): Flow<PagingData<Pair<Int, ProductModel>>>

    suspend fun getRecommendedSeller(request: GetRecommendedSellerRequest): Flow<GetRecommendedSellerModel?>
    suspend fun getSellerCategory(request: GetSellerCategoryRequest): Flow<List<SellerCategoryResponse>?>
    suspend fun getBestSellingProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>>
    suspend fun getSellersPickProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>>
    /**
     * Unlike the PaginationModel variant above it, this call is not suspend, so it can be called
     * outside a coroutine. It yields PagingData of ProductListing.
     */
    fun getSellersPickProductListingPaging(request: GetProductListingRequest): Flow<PagingData<ProductListing>>
    suspend fun getRecommendProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>>
    suspend fun getRecommendProductListingV2(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>>

    suspend fun getSellerProfileView(): Flow<List<String>>

    /**
     * Stores a view of one seller at the given Long timestamp. The Flow of Unit only signals
     * completion.
     */
    suspend fun insertSellerProfileView(sellerId: String, timeStamp: Long): Flow<Unit>
}
