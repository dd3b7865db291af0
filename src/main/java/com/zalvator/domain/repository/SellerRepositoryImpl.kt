/*
 * Serves seller store data from sellerMobileService: the profile, categories, recommended sellers
 * and several product listings. It also keeps a local record of viewed seller ids in
 * sellerProfileViewDao. One-shot calls go through BaseServiceFlow, while getSellerProductListing
 * and getSellersPickProductListingPaging return androidx Paging flows backed by paging sources
 * built from the same service and request. Profile and recommended-seller lookups emit null for an
 * empty body, the listing endpoints reject an empty body with checkNotNull, and the categories
 * pass through unmapped. The view-history methods use flow builders, so their DAO work runs only
 * when the returned flow is collected.
 */
package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewDao
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewEntity
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.product.listing.seller.GetSellersPickProductListingResponse
import com.zalvator.data.data.remote.seller.GetRecommendProductListingBySellerResponse
import com.zalvator.data.data.remote.seller.SellerMobileService
import com.zalvator.data.data.remote.seller.category.GetSellerCategoryRequest
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileRequest
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileResponse
import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerRequest
import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerResponse
import com.zalvator.domain.paging.seller.SellerProductListingPagingSource
import com.zalvator.domain.paging.seller.SellersPickProductListingPagingSource
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.common.mapToDomain
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToDomain
import com.zalvator.model.model.seller.GetRecommendedSellerModel
import com.zalvator.model.model.seller.SellerProfileModel
import com.zalvator.model.model.seller.mapToDomain
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Seller store data from sellerMobileService; the sellers the user viewed are kept in the local
 * database, newest [SELLER_PROFILE_VIEW_LIMIT] only.
 */
class SellerRepositoryImpl(
    private val sellerMobileService: SellerMobileService,
    private val sellerProfileViewDao: SellerProfileViewDao,
) : SellerRepository {
    companion object {
        /**
         * Bound passed to limitItem after every insert in insertSellerProfileView.
         */
        const val SELLER_PROFILE_VIEW_LIMIT = 10
        /**
         * Page size used when request.limit is null: a limit of null gives a pageSize of 10, and a
         * limit of 20 gives 20.
         */
        private const val DEFAULT_PAGE_SIZE = 10
    }

    override suspend fun getSellerProfileInfo(request: GetSellerProfileRequest): Flow<SellerProfileModel?> {
        return object : BaseServiceFlow<GetSellerProfileResponse?, SellerProfileModel?>() {
            override suspend fun callService(): GetSellerProfileResponse? {
                // Only sellerId is read from the request.
                return sellerMobileService.getSellerProfile(request.sellerId)
            }

            override fun mapResponse(from: GetSellerProfileResponse?): SellerProfileModel? {
                // The safe call makes a null body emit null rather than throw.
                return from?.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getSellerProductListing(
        request: GetProductListingRequest
    ): Flow<PagingData<Pair<Int, ProductModel>>> {
        // pagingSourceFactory builds a fresh SellerProductListingPagingSource whenever Pager asks
        // for one, which Paging needs because an invalidated source cannot be reused.
        // prefetchDistance 5 requests the next page once access comes within 5 items of the loaded
        // edge.
        return Pager(
            config = PagingConfig(pageSize = request.limit ?: DEFAULT_PAGE_SIZE, prefetchDistance = 5),
            pagingSourceFactory = { SellerProductListingPagingSource(sellerMobileService, request) }
        ).flow
    }

    override suspend fun getRecommendedSeller(request: GetRecommendedSellerRequest): Flow<GetRecommendedSellerModel?> {
        return object : BaseServiceFlow<GetRecommendedSellerResponse?, GetRecommendedSellerModel?>() {
            override suspend fun callService(): GetRecommendedSellerResponse? {
                // The whole request object is forwarded, unlike the listing calls below that
                // unpack sellerId, limit and page.
                return sellerMobileService.getRecommendationsSeller(request)
            }

            override fun mapResponse(from: GetRecommendedSellerResponse?): GetRecommendedSellerModel? {
                return from?.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getSellerCategory(request: GetSellerCategoryRequest): Flow<List<SellerCategoryResponse>?> {
        return object : BaseServiceFlow<List<SellerCategoryResponse>?, List<SellerCategoryResponse>?>() {
            override suspend fun callService(): List<SellerCategoryResponse>? {
                return sellerMobileService.getSellerCategoryBySeller(request.sellerId.toDefaultValue())
            }

            override fun mapResponse(from: List<SellerCategoryResponse>?): List<SellerCategoryResponse>? {
                // The remote list is emitted as is, so callers receive SellerCategoryResponse
                // rather than a domain model, and a null list emits null.
                return from
            }
        }.execute()
    }

    override suspend fun getBestSellingProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse?, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse? {
                // The arguments go as sellerId, limit, page, with limit before page; the
                // sellers-pick and recommend calls below use the same order.
                return sellerMobileService.getBestSellingProductListingBySeller(
                    request.sellerId.toDefaultValue(),
                    request.limit,
                    request.page,
                )
            }

            override fun mapResponse(from: GetProductListingResponse?): PaginationModel<ProductModel> {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    override suspend fun getSellersPickProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetSellersPickProductListingResponse?, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetSellersPickProductListingResponse? {
                return sellerMobileService.getSellersPickProductListing(
                    request.sellerId.toDefaultValue(),
                    request.limit,
                    request.page,
                )
            }

            override fun mapResponse(from: GetSellersPickProductListingResponse?): PaginationModel<ProductModel> {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Not a suspend function, unlike its one-shot counterpart getSellersPickProductListing,
     * because constructing a Pager does no I/O; pages are fetched by
     * SellersPickProductListingPagingSource as the flow is collected.
     */
    override fun getSellersPickProductListingPaging(request: GetProductListingRequest): Flow<PagingData<ProductListing>> {
        return Pager(
            config = PagingConfig(pageSize = request.limit ?: DEFAULT_PAGE_SIZE, prefetchDistance = 5),
            pagingSourceFactory = { SellersPickProductListingPagingSource(sellerMobileService, request) }
        ).flow
    }

    override suspend fun getRecommendProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse?, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse? {
                return sellerMobileService.getRecommendProductListingBySeller(
                    request.sellerId.toDefaultValue(),
                    request.limit,
                    request.page,
                )
            }

            override fun mapResponse(from: GetProductListingResponse?): PaginationModel<ProductModel> {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Reads the same request fields as getRecommendProductListing but calls a different endpoint
     * that returns GetRecommendProductListingBySellerResponse, which has its own mapToDomain.
     */
    override suspend fun getRecommendProductListingV2(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetRecommendProductListingBySellerResponse?, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetRecommendProductListingBySellerResponse? {
                return sellerMobileService.getRecommendProductListingBySellerV2(
                    request.sellerId.toDefaultValue(),
                    request.limit,
                    request.page,
                )
            }

            override fun mapResponse(from: GetRecommendProductListingBySellerResponse?): PaginationModel<ProductModel> {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Emits the ids of the viewed sellers, most recent first.
     */
    override suspend fun getSellerProfileView(): Flow<List<String>> = flow {
        // getItems runs once per collection and the flow then completes after that single
        // emission, so later inserts are not pushed to an existing collector.
        emit(sellerProfileViewDao.getItems())
    }

    override suspend fun insertSellerProfileView(sellerId: String, timeStamp: Long): Flow<Unit> = flow {
        // Nothing is written until the returned flow is collected; a caller that never collects it
        // records no view.
        sellerProfileViewDao.insert(SellerProfileViewEntity(sellerId = sellerId, timeStamp = timeStamp))
        // Trimming runs after the insert, so the new view is included when limitItem receives
        // SELLER_PROFILE_VIEW_LIMIT; the emitted Unit only signals that both steps finished.
        emit(sellerProfileViewDao.limitItem(SELLER_PROFILE_VIEW_LIMIT))
    }
}
