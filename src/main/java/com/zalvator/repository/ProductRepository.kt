/*
 * Declares the product data contract covering listings, detail, comparison, specification,
 * reviews, wishlist, recently viewed, recommendations, coupons, shipping, installment plans and
 * room scenes. Every member returns a Flow, so callers collect results rather than receive them
 * directly, and every member except getCarouselProducts is a suspend function that must be called
 * from a coroutine. Many queries come in pairs that share one request type: a PagingData stream
 * for lists fed by Android Paging, and a single model or PaginationModel for a fixed section.
 * Choose the variant by how the screen consumes items, since the pairs do not always emit the same
 * item type.
 */
package com.zalvator.repository

import androidx.paging.PagingData
import com.zalvator.data.data.common.GenericPagingParams
import com.zalvator.data.data.remote.product.best_price.GetBestPriceRequest
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoRequest
import com.zalvator.data.data.remote.product.detail.GetProductViewXAlsoViewYRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.GetRoomScenesRequest
import com.zalvator.data.data.remote.product.listing.GetSimilarProductsRequest
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.coupon.GroupCouponPaginationModel
import com.zalvator.model.model.product.coupon.GroupCouponTermsAndConditionsModel
import com.zalvator.model.model.product.detail.RoomScenesModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.installmentplan.ProductInstallmentPlanModel
import com.zalvator.model.model.product.listing.GetProductListingPopularModel
import com.zalvator.model.model.product.listing.GetProductListingRecommendModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.GetProductReviewsModel
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import com.zalvator.model.model.product.unified.UnifiedProductModel
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import com.zalvator.repository.common.PagingDataProductReviews
import kotlinx.coroutines.flow.Flow

interface ProductRepository {

    /**
     * Each paged item is a Pair of an Int and a ProductModel, so keep both halves when mapping
     * pages; getProductListing takes the same request but emits one PaginationModel instead of a
     * paged stream.
     */
    suspend fun getProductListingPaging(
        request: GetProductListingRequest,
    ): Flow<PagingData<Pair<Int, ProductModel>>>

    suspend fun getProductListing(
        request: GetProductListingRequest,
    ): Flow<PaginationModel<ProductModel>>

    /**
     * Needs only a product id, unlike the other listing calls, which take a full request object.
     */
    suspend fun getProductListingRelated(productId: String): Flow<PaginationModel<ProductModel>>

    /**
     * The paged form emits ProductListing items, while getProductListingByLifestyle with the same
     * request emits ProductModel inside a PaginationModel, so the two cannot share item mapping
     * code.
     */
    suspend fun getProductListingByLifestylePaging(
        request: GetProductListingByLifestyleRequest,
    ): Flow<PagingData<ProductListing>>

    suspend fun getProductListingByLifestyle(
        request: GetProductListingByLifestyleRequest,
    ): Flow<PaginationModel<ProductModel>>

    suspend fun getProduct(productId: String): Flow<ProductModel>

    /**
     * Needs both the category id and a request payload; getProductComparisonBadge below needs only
     * the category id.
     */
    suspend fun getProductComparisonInfo(
        categoryId: Int,
        payload: GetProductComparisonInfoRequest,
    ): Flow<ProductComparisonInfoModel>

    suspend fun getProductComparisonBadge(categoryId: Int): Flow<ProductComparisonBadgeModel>

    /**
     * Emits the specification as a plain String, whereas getProductSpecificationModel emits the
     * structured ProductSpecificationPagingModel for the same product id.
     */
    suspend fun getProductSpecification(productId: String): Flow<String>

    suspend fun getProductSpecificationModel(productId: String): Flow<ProductSpecificationPagingModel>

    suspend fun getProductReviewsV2(
        parameters: GetProductReviewsParams,
    ): Flow<GetProductReviewsModel>

    /**
     * Takes the same parameters as getProductReviewsV2 but emits the PagingDataProductReviews
     * wrapper rather than bare PagingData.
     */
    suspend fun getProductReviewsV2Paging(
        parameters: GetProductReviewsParams,
    ): Flow<PagingDataProductReviews>

    suspend fun getProductReviewOverall(productId: String): Flow<GetProductReviewOverallModel>

    suspend fun getProductUnified(productId: String): Flow<UnifiedProductModel>

    suspend fun getProductByShop(shopId: String): Flow<PaginationModel<ProductModel>>

    suspend fun getRecentlyViewed(productIds: List<String>): Flow<PaginationModel<ProductModel>>

    suspend fun getProductWishlist(): Flow<PaginationModel<ProductWishlistModel>>

    suspend fun addProductWishlist(productId: String): Flow<GeneralModel>

    suspend fun deleteProductWishlist(productId: String): Flow<GeneralModel>

    suspend fun getProductFilter(
        request: GetProductFilterRequest,
    ): Flow<List<ProductFilterModel>>

    /**
     * This is not a suspend function, so the Flow can be created from non-suspending code; it
     * still has to be collected inside a coroutine.
     */
    fun getCarouselProducts(carouselId: String): Flow<PaginationModel<ProductModel>>

    suspend fun addProductWishlistToCart(productId: String): Flow<GeneralModel>

    /**
     * Has the same signature as addProductWishlistToCart, so the interface alone does not tell the
     * two apart.
     */
    suspend fun addProductWishlistToCartV2(productId: String): Flow<GeneralModel>

    /**
     * The emitted value is nullable, so collectors must handle a null emission for the given
     * product id.
     */
    suspend fun getProductWishlistByProductId(productId: String): Flow<ProductWishlistModel?>

    suspend fun getRecommendProductPaging(
        request: GetProductListingRecommendRequest,
    ): Flow<PagingData<ProductListing>>

    suspend fun getRecommendProducts(request: GetProductListingRecommendRequest): Flow<GetProductListingRecommendModel>

    suspend fun getFreeSample(productId: String): Flow<GetProductFreeSampleModel>

    suspend fun getProductBestPrice(request: GetBestPriceRequest): Flow<ProductBestPriceModel>

    // Start Recently
    suspend fun getRecentView(request: GenericPagingParams): Flow<PagingData<ProductModel>>

    /**
     * Takes the same request as getRecentlyProduct; this form pages ProductListing items, while
     * that one emits a single complete list.
     */
    suspend fun getRecentlyProductPagingData(request: GetRecentlyProductViewedRequest): Flow<PagingData<ProductListing>>

    suspend fun getRecentlyProduct(request: GetRecentlyProductViewedRequest): Flow<List<ProductListing>>

    /**
     * Emits the same ProductImageSearchModel type that getViewedTogether and the image search use,
     * so one renderer can serve all three.
     */
    suspend fun getSimilarProduct(request: GetSimilarProductsRequest): Flow<ProductImageSearchModel>

    suspend fun getViewedTogether(request: GetProductViewXAlsoViewYRequest): Flow<ProductImageSearchModel>

    suspend fun getYouMayAlsoLikeProducts(request: GetProductListingYouMayAlsoLikeRequest): Flow<PaginationModel<ProductModel>>

    /**
     * Paged counterpart of getYouMayAlsoLikeProducts; it emits ProductListing items rather than
     * ProductModel.
     */
    suspend fun getYouMayAlsoLikeProductPaging(
        request: GetProductListingYouMayAlsoLikeRequest,
    ): Flow<PagingData<ProductListing>>

    suspend fun getPopularProducts(request: GetInternalProductListingRequest): Flow<GetProductListingPopularModel>

    suspend fun getPopularProductPaging(
        request: GetInternalProductListingRequest,
    ): Flow<PagingData<ProductListing>>

    // End Recently

    suspend fun getProductCoupon(productId: String): Flow<CouponTypeModel>
    /**
     * Quoting needs the quantity as a Long together with both a sub-district code and a postal
     * code.
     */
    suspend fun getProductShippingOptions(productId: String, quantity: Long, subDistrictCode: String, postalCode: String): Flow<ShippingModel>
    suspend fun getProductInstallmentPlan(productId: String): Flow<ProductInstallmentPlanModel>
    suspend fun getRoomScenes(request: GetRoomScenesRequest): Flow<RoomScenesModel>
    suspend fun getPromotionCoupon(): Flow<GroupCouponPaginationModel>
    /**
     * Reads the collected coupons as a list; saveCollectedCoupon stores one CouponModel at a time
     * and emits only Unit.
     */
    suspend fun getCollectedCoupon(): Flow<List<CouponModel>>
    suspend fun saveCollectedCoupon(coupon: CouponModel): Flow<Unit>
    suspend fun getPromotionTerms(sectionPromotionId: String): Flow<GroupCouponTermsAndConditionsModel>
    /**
     * Emits Unit, so collectors learn only that the call completed or threw.
     */
    suspend fun addProductToRecentlyViewed(productId: String): Flow<Unit>
}
