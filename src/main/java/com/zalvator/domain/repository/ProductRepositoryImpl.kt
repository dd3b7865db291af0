package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.data.data.local.coupon.CollectedCouponDao
import com.zalvator.data.data.local.coupon.CollectedCouponEntity
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.ProductService
import com.zalvator.data.data.remote.product.best_price.GetBestPriceRequest
import com.zalvator.data.data.remote.product.best_price.GetBestPriceResponse
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonBadgeResponse
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoRequest
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoResponse
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.data.data.remote.product.detail.GetProductViewXAlsoViewYRequest
import com.zalvator.data.data.remote.product.detail.RoomScenesResponse
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterResponse
import com.zalvator.data.data.remote.product.installment_plan.GetProductInstallmentPlanResponse
import com.zalvator.data.data.remote.product.listing.GetRoomScenesRequest
import com.zalvator.data.data.remote.product.listing.GetSimilarProductsRequest
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleResponse
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingPopularResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeResponse
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedResponse
import com.zalvator.data.data.remote.product.review.GetProductReviewOverallResponse
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.data.data.remote.product.review.GetProductReviewsV2Response
import com.zalvator.data.data.remote.product.sample.GetProductFreeSampleResponse
import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsResponse
import com.zalvator.data.data.remote.product.specification.GetProductSpecificationListResponse
import com.zalvator.data.data.remote.product.unified.GetUnifiedProductResponse
import com.zalvator.data.data.remote.product.wishlist.PostProductWishlistRequest
import com.zalvator.data.data.remote.product.wishlist.ProductWishlistItemResponse
import com.zalvator.data.data.remote.product.wishlist.ProductWishlistResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchResponse
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.common.mapToDomain
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToDomain
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.bestprice.mapToDomain
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.common.mapToDomain
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.model.model.product.comparison.mapToDomain
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.coupon.GroupCouponPaginationModel
import com.zalvator.model.model.product.coupon.GroupCouponTermsAndConditionsModel
import com.zalvator.model.model.product.coupon.mapToDomain
import com.zalvator.model.model.product.detail.RoomScenesModel
import com.zalvator.model.model.product.detail.mapToDomain
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.mapToDomain
import com.zalvator.model.model.product.installmentplan.ProductInstallmentPlanModel
import com.zalvator.model.model.product.installmentplan.mapToDomain
import com.zalvator.model.model.product.listing.GetProductListingPopularModel
import com.zalvator.model.model.product.listing.GetProductListingRecommendModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.listing.mapToDomain
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.GetProductReviewsModel
import com.zalvator.model.model.product.review.mapToDomain
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.model.model.product.sample.mapToDomain
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.product.shipping.mapToDomain
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import com.zalvator.model.model.product.specification.toPaginationModel
import com.zalvator.model.model.product.unified.UnifiedProductModel
import com.zalvator.model.model.product.unified.mapToDomain
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import com.zalvator.model.model.product.wishlist.mapToDomain
import com.zalvator.model.model.product.wishlist.mapToWishList
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.common.PagingDataProductReviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import retrofit2.Response
import java.util.Calendar

/**
 * Product repository backed by two remote services, a local collected-coupon table and device and
 * preference helpers. Most one-shot calls wrap a single request in a BaseServiceFlow, which pairs
 * the call with a mapper from the response to a domain model. Paged lists are built on Pager, and
 * each paging source calls back into this repository for its pages.
 */
class ProductRepositoryImpl(
    val deviceSettings: DeviceSettings,
    val appPreference: AppPreference,
    val service: ProductService,
    val collectedCouponDao: CollectedCouponDao,
    val mobileService: ProductMobileService,
    val growthBookService: GrowthBookDataSource,
) : ProductRepository {

    internal var productListingRequest: GetProductListingRequest? = null

    /**
     * Only success or failure matters here. The response body is ignored and mapped to Unit.
     */
    override suspend fun addProductToRecentlyViewed(productId: String): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return mobileService.addProductToRecentlyViewed(productId)
            }

            override fun mapResponse(from: Response<Unit>): Unit = Unit
        }.execute()
    }

    /**
     * The request body is a freshly built PostProductWishlistRequest with its own default fields.
     * Only productId varies between calls.
     */
    override suspend fun addProductWishlist(productId: String): Flow<GeneralModel> {
        return object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse {
                return mobileService.addProductWishlist(productId,
                    PostProductWishlistRequest())
            }

            override fun mapResponse(from: GeneralResponse): GeneralModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Uses the first cart endpoint. The V2 variant below takes the same argument and maps its
     * result the same way.
     */
    override suspend fun addProductWishlistToCart(productId: String): Flow<GeneralModel> {
        return object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse {
                return mobileService.addProductWishlistToCart(productId)
            }

            override fun mapResponse(from: GeneralResponse): GeneralModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Uses the V2 cart endpoint. It returns the same GeneralModel shape as the non-V2 call.
     */
    override suspend fun addProductWishlistToCartV2(productId: String): Flow<GeneralModel> {
        return object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse {
                return mobileService.addProductWishlistToCartV2(productId)
            }

            override fun mapResponse(from: GeneralResponse): GeneralModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun deleteProductWishlist(productId: String): Flow<GeneralModel> {
        return object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse {
                return mobileService.deleteProductWishlist(productId)
            }

            override fun mapResponse(from: GeneralResponse): GeneralModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override fun getCarouselProducts(carouselId: String): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse {
                TODO()
            }

            override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getCollectedCoupon(): Flow<List<CouponModel>> {
        // The DAO may return a null flow. In that case an empty flow is returned, which completes
        // at once without emitting, so callers get no list at all rather than an empty one.
        // mapLatest drops a mapping still in progress when the table emits again.
        return collectedCouponDao.getCoupons()?.mapLatest {
            it.mapToDomain()
        } ?: flowOf()
    }

    override suspend fun getFreeSample(productId: String): Flow<GetProductFreeSampleModel> {
        return object : BaseServiceFlow<GetProductFreeSampleResponse, GetProductFreeSampleModel>() {
            override suspend fun callService(): GetProductFreeSampleResponse {
                return mobileService.getFreeSample(productId = productId)
            }

            override fun mapResponse(from: GetProductFreeSampleResponse): GetProductFreeSampleModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * A null limit becomes a page size of 10, and prefetch is fixed at 5 whatever the page size.
     * The factory lambda builds a fresh source on every invalidation, which Paging requires
     * because a source cannot be reused.
     */
    override suspend fun getPopularProductPaging(request: GetInternalProductListingRequest): Flow<PagingData<ProductListing>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit ?: 10,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { GetPopularProductPagingSource(this, request) }
        ).flow
    }

    override suspend fun getPopularProducts(request: GetInternalProductListingRequest): Flow<GetProductListingPopularModel> {
        return object :
            BaseServiceFlow<GetProductListingPopularResponse, GetProductListingPopularModel>() {
            override suspend fun callService(): GetProductListingPopularResponse {
                return mobileService.getPopularProductListing(request)
            }

            override fun mapResponse(from: GetProductListingPopularResponse): GetProductListingPopularModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProduct(productId: String): Flow<ProductModel> {
        return object : BaseServiceFlow<GetProductResponse, ProductModel>() {
            override suspend fun callService(): GetProductResponse {
                return mobileService.getProduct(productId)
            }

            override fun mapResponse(from: GetProductResponse): ProductModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductBestPrice(request: GetBestPriceRequest): Flow<ProductBestPriceModel> {
        return object : BaseServiceFlow<GetBestPriceResponse, ProductBestPriceModel>() {
            override suspend fun callService(): GetBestPriceResponse {
                return mobileService.getProductBestPrice(
                    productId = request.productId,
                    quantity = request.quantity.toString()
                )
            }

            override fun mapResponse(from: GetBestPriceResponse): ProductBestPriceModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductByShop(shopId: String): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse {
                TODO()
            }

            override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The product id is an Int here, unlike the String ids used by most other calls.
     */
    override suspend fun getProductComparisonBadge(productId: Int): Flow<ProductComparisonBadgeModel> {
        return object :
            BaseServiceFlow<GetProductComparisonBadgeResponse, ProductComparisonBadgeModel>() {
            override suspend fun callService(): GetProductComparisonBadgeResponse {
                return mobileService.getProductComparisonBadge(productId)
            }

            override fun mapResponse(from: GetProductComparisonBadgeResponse): ProductComparisonBadgeModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The id travels as an Int path value alongside a separate request body.
     */
    override suspend fun getProductComparisonInfo(
        productId: Int,
        request: GetProductComparisonInfoRequest
    ): Flow<ProductComparisonInfoModel> {
        return object :
            BaseServiceFlow<GetProductComparisonInfoResponse, ProductComparisonInfoModel>() {
            override suspend fun callService(): GetProductComparisonInfoResponse {
                return mobileService.getProductComparisonInfo(
                    productId = productId,
                    request = request
                )
            }

            override fun mapResponse(from: GetProductComparisonInfoResponse): ProductComparisonInfoModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductCoupon(productId: String): Flow<CouponTypeModel> {
        return object : BaseServiceFlow<GetProductCouponResponse, CouponTypeModel>() {
            override suspend fun callService(): GetProductCouponResponse {
                return mobileService.getProductCoupon(productId)
            }

            override fun mapResponse(from: GetProductCouponResponse): CouponTypeModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductFilter(request: GetProductFilterRequest): Flow<List<ProductFilterModel>> {
        return object : BaseServiceFlow<GetProductFilterResponse, List<ProductFilterModel>>() {
            override suspend fun callService(): GetProductFilterResponse {
                // source is sent both inside the request body and as its own argument, because the
                // service signature takes both.
                return mobileService.getProductFilter(request, request.source)
            }

            override fun mapResponse(from: GetProductFilterResponse): List<ProductFilterModel> {
                return from.mapToDomain()
            }

        }.execute()
    }

    /**
     * Uses the plain ProductService, not the mobile service.
     */
    override suspend fun getProductInstallmentPlan(productId: String): Flow<ProductInstallmentPlanModel> {
        return object :
            BaseServiceFlow<GetProductInstallmentPlanResponse, ProductInstallmentPlanModel>() {
            override suspend fun callService(): GetProductInstallmentPlanResponse {
                return service.getProductInstallment(productId)
            }

            override fun mapResponse(from: GetProductInstallmentPlanResponse): ProductInstallmentPlanModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductListing(request: GetProductListingRequest): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse {
                // usePersonalize is removed from the request object and sent as a separate
                // argument, so the flag travels only once. Copying keeps the caller's request
                // unchanged, so the same request can be reused for the next page with the flag
                // still set.
                return mobileService.getProductListingWithFilter(request.copy(usePersonalize = null), request.usePersonalize)
            }

            override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductListingByLifestyle(request: GetProductListingByLifestyleRequest): Flow<PaginationModel<ProductModel>> {
        return object :
            BaseServiceFlow<GetProductListingByLifestyleResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingByLifestyleResponse {
                // A null lifestyleId is replaced by its default through toDefaultValue before the
                // call. page and limit are passed through unchanged.
                return mobileService.getProductByLifestyle(
                    lifestyleId = request.lifestyleId.toDefaultValue(),
                    page = request.page,
                    limit = request.limit
                )
            }

            override fun mapResponse(from: GetProductListingByLifestyleResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * pageSize and prefetchDistance both come from request.limit, and the division is integer
     * division. For example, a limit of 20 gives a prefetch of 10, and a limit of 15 gives 7. A
     * limit of 1 gives a prefetch of 0.
     */
    override suspend fun getProductListingByLifestylePaging(request: GetProductListingByLifestyleRequest): Flow<PagingData<ProductListing>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit,
                prefetchDistance = request.limit / 2,
            ),
            pagingSourceFactory = {
                GetProductListByLifestylePagingSource(
                    productRepository = this,
                    request = request
                )
            }
        ).flow
    }

    /**
     * A null limit falls back to 10 for both values, so the prefetch is 5. Each item is paired
     * with an Int from the paging source, so the key or position travels with the product.
     */
    override suspend fun getProductListingPaging(request: GetProductListingRequest): Flow<PagingData<Pair<Int, ProductModel>>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit ?: 10,
                prefetchDistance = (request.limit ?: 10) / 2,
            ),
            pagingSourceFactory = {
                GetProductListingPagingSource(
                    productRepository = this,
                    request = request
                )
            }
        ).flow
    }

    override suspend fun getProductListingRelated(productId: String): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse {
                TODO()
            }

            override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductReviewOverall(productId: String): Flow<GetProductReviewOverallModel> {
        return object :
            BaseServiceFlow<GetProductReviewOverallResponse, GetProductReviewOverallModel>() {
            override suspend fun callService(): GetProductReviewOverallResponse {
                return mobileService.getProductReviewOverall(productId)
            }

            override fun mapResponse(from: GetProductReviewOverallResponse): GetProductReviewOverallModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Each review parameter is forwarded by name, so a null filter such as rating or withImage
     * reaches the service as given.
     */
    override suspend fun getProductReviewsV2(params: GetProductReviewsParams): Flow<GetProductReviewsModel> {
        return object : BaseServiceFlow<GetProductReviewsV2Response, GetProductReviewsModel>() {
            override suspend fun callService(): GetProductReviewsV2Response {
                return mobileService.getProductReviewsV2(
                    productId = params.productId,
                    withImage = params.withImage,
                    rating = params.rating,
                    page = params.page,
                    limit = params.limit,
                )
            }

            override fun mapResponse(from: GetProductReviewsV2Response): GetProductReviewsModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The two state flows are created once per call and shared by every paging source the factory
     * builds. A refresh therefore writes into the same holders the collector already sees.
     */
    override suspend fun getProductReviewsV2Paging(parameters: GetProductReviewsParams): Flow<PagingDataProductReviews> {
        // Starts at null until a paging source fills it in. Collectors should treat null as the
        // overall summary not being loaded yet.
        val productReviewsOverall = MutableStateFlow<GetProductReviewOverallModel?>(null)
        // Starts at null, meaning no rating has been picked yet. A paging source may set it from
        // the request's first load.
        val initSelectedRating = MutableStateFlow<String?>(null)
        val pager =
            Pager(
                config = PagingConfig(
                    pageSize = parameters.limit,
                    prefetchDistance = 5,
                ),
                pagingSourceFactory = {
                ProductReviewsV2PagingSource(
                    productRepository = this,
                    requestParameters = parameters,
                    productReviewsOverall = productReviewsOverall,
                    initSelectedRating = initSelectedRating
                )
                },
            ).flow
        // Each emission wraps the page data together with the same two state flows. The UI reads
        // reviews, the overall summary and the chosen rating from one object, and the flows keep
        // updating between page emissions.
        return pager.map { pagingData ->
            PagingDataProductReviews(
                pagingDataProductReviews = pagingData,
                productReviewsOverall = productReviewsOverall,
                initSelectedRating = initSelectedRating
            )
        }
    }

    /**
     * amount is a Long and is forwarded together with the region and sub-region codes, so shipping
     * options depend on all four values.
     */
    override suspend fun getProductShippingOptions(
        productId: String,
        amount: Long,
        regionCode: String,
        subRegionCode: String
    ): Flow<ShippingModel> {
        return object : BaseServiceFlow<GetProductShippingOptionsResponse, ShippingModel>() {
            override suspend fun callService(): GetProductShippingOptionsResponse {
                return mobileService.getProductShippingOptions(
                    productId,
                    amount,
                    regionCode,
                    subRegionCode
                )
            }

            override fun mapResponse(from: GetProductShippingOptionsResponse): ShippingModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductSpecification(productId: String): Flow<String> {
        return object : BaseServiceFlow<String, String>() {
            override suspend fun callService(): String {
                TODO()
            }

            override fun mapResponse(from: String): String {
                return from
            }
        }.execute()
    }

    /**
     * The mapping goes through toPaginationModel rather than mapToDomain, because the result is a
     * paging model.
     */
    override suspend fun getProductSpecificationModel(productId: String): Flow<ProductSpecificationPagingModel> {
        return object :
            BaseServiceFlow<GetProductSpecificationListResponse, ProductSpecificationPagingModel>() {
            override suspend fun callService(): GetProductSpecificationListResponse {
                return mobileService.getProductSpecification(productId)
            }

            override fun mapResponse(from: GetProductSpecificationListResponse): ProductSpecificationPagingModel {
                return from.toPaginationModel()
            }
        }.execute()
    }

    override suspend fun getProductUnified(productId: String): Flow<UnifiedProductModel> {
        return object : BaseServiceFlow<GetUnifiedProductResponse, UnifiedProductModel>() {
            override suspend fun callService(): GetUnifiedProductResponse {
                return mobileService.getProductUnified(productId = productId)
            }

            override fun mapResponse(from: GetUnifiedProductResponse): UnifiedProductModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getProductWishlist(): Flow<PaginationModel<ProductWishlistModel>> {
        return object :
            BaseServiceFlow<ProductWishlistResponse, PaginationModel<ProductWishlistModel>>() {
            override suspend fun callService(): ProductWishlistResponse {
                return mobileService.getProductWishlist()
            }

            override fun mapResponse(from: ProductWishlistResponse): PaginationModel<ProductWishlistModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The mapping uses mapToWishList, which turns a single item response into one wishlist model.
     */
    override suspend fun getProductWishlistByProductId(productId: String): Flow<ProductWishlistModel> {
        return object :
            BaseServiceFlow<ProductWishlistItemResponse, ProductWishlistModel>() {
            override suspend fun callService(): ProductWishlistItemResponse {
                return mobileService.getProductWishlistByProductId(productId)
            }

            override fun mapResponse(from: ProductWishlistItemResponse): ProductWishlistModel {
                return from.mapToWishList()
            }
        }.execute()
    }

    /**
     * Fetched through ProductService. The response is the nested group pagination type, not the
     * full coupon response.
     */
    override suspend fun getPromotionCoupon(): Flow<GroupCouponPaginationModel> {
        return object :
            BaseServiceFlow<GetProductCouponResponse.GroupCouponPagination, GroupCouponPaginationModel>() {
            override suspend fun callService(): GetProductCouponResponse.GroupCouponPagination {
                return service.getPromotionCouponsList()
            }

            override fun mapResponse(from: GetProductCouponResponse.GroupCouponPagination): GroupCouponPaginationModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getPromotionTerms(sectionPromotionId: String): Flow<GroupCouponTermsAndConditionsModel> {
        return object :
            BaseServiceFlow<GroupCouponTermsAndConditionsModel, GroupCouponTermsAndConditionsModel>() {
            override suspend fun callService(): GroupCouponTermsAndConditionsModel {
                TODO()
            }

            override fun mapResponse(from: GroupCouponTermsAndConditionsModel): GroupCouponTermsAndConditionsModel {
                return from
            }
        }.execute()
    }

    /**
     * Same defaults as the popular pager: a page size of 10 when the limit is null, and a fixed
     * prefetch of 5.
     */
    override suspend fun getRecentView(request: GenericPagingParams): Flow<PagingData<ProductModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit ?: 10,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { GetRecentViewPagingSource(request, this) }
        ).flow
    }

    override suspend fun getRecentlyProduct(request: GetRecentlyProductViewedRequest): Flow<List<ProductListing>> {
        return object : BaseServiceFlow<GetRecentlyProductViewedResponse, List<ProductListing>>() {
            override suspend fun callService(): GetRecentlyProductViewedResponse {
                return mobileService.getRecentlyProductViewed(
                    page = request.page,
                    limit = request.limit
                )
            }

            override fun mapResponse(from: GetRecentlyProductViewedResponse): List<ProductListing> {
                // A null items list maps to an empty list, so callers never receive null. Each
                // product is wrapped in a ProductListing with no other fields set here.
                return from.items?.map { ProductListing(item = it.mapToDomain()) } ?: emptyList()
            }
        }.execute()
    }

    /**
     * Same halving rule as the lifestyle pager: a limit of 10 gives a prefetch of 5, and a limit
     * of 1 gives a prefetch of 0.
     */
    override suspend fun getRecentlyProductPagingData(request: GetRecentlyProductViewedRequest): Flow<PagingData<ProductListing>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit,
                prefetchDistance = request.limit / 2,
            ),
            pagingSourceFactory = { GetRecentProductPagingSource(this, request) }
        ).flow
    }

    override suspend fun getRecentlyViewed(productIds: List<String>): Flow<PaginationModel<ProductModel>> {
        return object : BaseServiceFlow<GetProductListingResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingResponse {
                TODO()
            }

            override fun mapResponse(from: GetProductListingResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Same defaults: a page size of 10 when the limit is null, and a fixed prefetch of 5.
     */
    override suspend fun getRecommendProductPaging(request: GetProductListingRecommendRequest): Flow<PagingData<ProductListing>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit ?: 10,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { GetRecommendProductPagingSource(this, request) }
        ).flow
    }

    /**
     * This one-shot call always asks for page 1. Later pages go through getRecommendProductPaging.
     * A null limit is sent as 10.
     */
    override suspend fun getRecommendProducts(request: GetProductListingRecommendRequest): Flow<GetProductListingRecommendModel> {
        return object :
            BaseServiceFlow<GetProductListingRecommendResponse, GetProductListingRecommendModel>() {
            override suspend fun callService(): GetProductListingRecommendResponse {
                return mobileService.getRecommendProductListing(
                    skipCache = request.isCache,
                    page = 1,
                    limit = request.limit ?: 10,
                    request = request
                )
            }

            override fun mapResponse(from: GetProductListingRecommendResponse): GetProductListingRecommendModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Only productId from the request is sent. Any other fields of GetRoomScenesRequest are not
     * used by this call.
     */
    override suspend fun getRoomScenes(request: GetRoomScenesRequest): Flow<RoomScenesModel> {
        return object : BaseServiceFlow<RoomScenesResponse, RoomScenesModel>() {
            override suspend fun callService(): RoomScenesResponse {
                return service.getRoomScenes(request.productId)
            }

            override fun mapResponse(from: RoomScenesResponse): RoomScenesModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Similar products share the image-search response and model types with getViewedTogether.
     */
    override suspend fun getSimilarProduct(request: GetSimilarProductsRequest): Flow<ProductImageSearchModel> {
        return object : BaseServiceFlow<GetProductImageSearchResponse, ProductImageSearchModel>() {
            override suspend fun callService(): GetProductImageSearchResponse {
                return mobileService.getSimilarProduct(request)
            }

            override fun mapResponse(from: GetProductImageSearchResponse): ProductImageSearchModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getViewedTogether(request: GetProductViewXAlsoViewYRequest): Flow<ProductImageSearchModel> {
        return object : BaseServiceFlow<GetProductImageSearchResponse, ProductImageSearchModel>() {
            override suspend fun callService(): GetProductImageSearchResponse {
                return mobileService.getViewedTogether(request = request)
            }

            override fun mapResponse(from: GetProductImageSearchResponse): ProductImageSearchModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Same defaults: a page size of 10 when the limit is null, and a fixed prefetch of 5.
     */
    override suspend fun getYouMayAlsoLikeProductPaging(request: GetProductListingYouMayAlsoLikeRequest): Flow<PagingData<ProductListing>> {
        return Pager(
            config = PagingConfig(
                pageSize = request.limit ?: 10,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { GetYouMayAlsoLikeProductPagingSource(this, request) }
        ).flow
    }

    /**
     * This always asks for page 1, with 10 items when the limit is null. Paging beyond that is
     * left to the paging variant.
     */
    override suspend fun getYouMayAlsoLikeProducts(request: GetProductListingYouMayAlsoLikeRequest): Flow<PaginationModel<ProductModel>> {
        return object :
            BaseServiceFlow<GetProductListingYouMayAlsoLikeResponse, PaginationModel<ProductModel>>() {
            override suspend fun callService(): GetProductListingYouMayAlsoLikeResponse {
                return mobileService.getProductListingYouMayAlsoLike(
                    page = 1,
                    limit = request.limit ?: 10,
                    request = request
                )
            }

            override fun mapResponse(from: GetProductListingYouMayAlsoLikeResponse): PaginationModel<ProductModel> {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The coupon is written to the local table, not sent to the server, and the flow emits Unit
     * once the insert returns. createdAt is the device clock in epoch milliseconds at the moment
     * of saving. A null promotionId is stored as its default value.
     */
    override suspend fun saveCollectedCoupon(coupon: CouponModel): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService(): Unit {
                collectedCouponDao.insert(
                    CollectedCouponEntity(
                        id = coupon.promotionId.toDefaultValue(),
                        couponCode = coupon.couponCode,
                        timestamp = Calendar.getInstance().timeInMillis
                    )
                )
            }

            override fun mapResponse(from: Unit): Unit = Unit
        }.execute()
    }
}
