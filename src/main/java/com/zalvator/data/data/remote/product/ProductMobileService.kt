/*
 * Declares the Retrofit endpoints for product data, including listings, search, recommendations,
 * detail, reviews, coupons, shipping, comparison and wishlists, plus a few cart and config calls.
 * Retrofit generates the implementation from the annotations. Each suspend method sends one HTTP
 * request, fills the path, query, header and body from its arguments, and converts the reply into
 * the declared type. The methods share no state and can be called in any order. Error status codes
 * surface as exceptions thrown by the call, except in addProductToRecentlyViewed, which returns
 * the raw Response.
 */
package com.zalvator.data.data.remote.product

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyPointDescriptionResponse
import com.zalvator.data.data.remote.product.best_price.GetBestPriceResponse
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonBadgeResponse
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoRequest
import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoResponse
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.data.data.remote.product.detail.GetProductViewXAlsoViewYRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterResponse
import com.zalvator.data.data.remote.product.listing.GetSimilarProductsRequest
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleResponse
import com.zalvator.data.data.remote.product.listing.product.GetAdTemplateListingResponse
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingAdsResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingPopularResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeResponse
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedResponse
import com.zalvator.data.data.remote.product.review.GetProductReviewOverallResponse
import com.zalvator.data.data.remote.product.review.GetProductReviewsV2Response
import com.zalvator.data.data.remote.product.sample.GetProductFreeSampleResponse
import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsResponse
import com.zalvator.data.data.remote.product.specification.GetProductSpecificationListResponse
import com.zalvator.data.data.remote.product.unified.GetUnifiedProductResponse
import com.zalvator.data.data.remote.product.wishlist.PostProductWishlistRequest
import com.zalvator.data.data.remote.product.wishlist.ProductWishlistItemResponse
import com.zalvator.data.data.remote.product.wishlist.ProductWishlistResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchResponse
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductMobileService {
    @POST("api/v1/products")
    suspend fun getProductListingWithFilter(
        @Body body: GetProductListingRequest,
        @Query("personalize") personalize: Boolean? = null
    ): GetProductListingResponse

    @GET("api/v1/products/{productId}/coupons")
    suspend fun getProductCoupon(
        @Path("productId") productId: String
    ): GetProductCouponResponse

    @GET("api/v1/products/{productId}")
    suspend fun getProduct(
        @Path("productId") productId: String
    ): GetProductResponse

    /**
     * The wire names come from the annotation strings, so subDistrictCode is sent as subDistrict
     * and postalCode as postcode. Renaming the Kotlin parameters leaves the request unchanged, but
     * editing the strings changes what the server receives.
     */
    @GET("api/v1/orders/delivery-options")
    suspend fun getProductShippingOptions(
        @Query("productId") productId: String,
        @Query("quantity") quantity: Long,
        @Query("subDistrict") subDistrictCode: String,
        @Query("postcode") postalCode: String
    ): GetProductShippingOptionsResponse

    /**
     * The caller passes User-Agent on every call instead of fixing it in the annotation, so ad
     * requests carry whatever string the caller provides.
     */
    @GET("api/v1/products/ads")
    suspend fun getAds(
        @Query("term") searchTerm: String,
        @Header("User-Agent") userAgent: String
    ): GetProductListingAdsResponse

    /**
     * Page and limit go straight into the query string, and this interface applies no bounds to
     * them.
     */
    @GET("api/v1/configs/ad-templates")
    suspend fun getAdTemplates(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetAdTemplateListingResponse

    /**
     * The whole list is serialized as one body, so several items reach the cart in a single
     * request. An empty list still sends the request.
     */
    @POST("api/v1/carts/bulk-buy")
    suspend fun bulkBuys(
        @Body addCartRequest: List<AddCartRequest>
    ): GeneralResponse

    /**
     * Paged read of the list that addProductToRecentlyViewed appends to.
     */
    @GET("api/v1/products/recently-viewed")
    suspend fun getRecentlyProductViewed(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetRecentlyProductViewedResponse

    /**
     * Image search, getSimilarProduct and getViewedTogether all decode into
     * GetProductImageSearchResponse, so changing that type affects all three calls.
     */
    @POST("api/v1/products/search")
    suspend fun getSearchByImageProduct(
        @Body body: SearchByImageRequest
    ): GetProductImageSearchResponse

    @POST("api/v1/products/recommendations/similars")
    suspend fun getSimilarProduct(
        @Body body: GetSimilarProductsRequest
    ): GetProductImageSearchResponse

    @GET("api/v1/products/point-description")
    suspend fun getLoyaltyPointDescription(): LoyaltyPointDescriptionResponse

    /**
     * The category selects the comparison in the path, and the products to compare travel in the
     * body.
     */
    @POST("api/v1/categories/{categoryId}/compare-products")
    suspend fun getProductComparisonInfo(
        @Path("categoryId") categoryId: Int,
        @Body body: GetProductComparisonInfoRequest
    ): GetProductComparisonInfoResponse

    @GET("api/v1/categories/{categoryId}/comparison-badge")
    suspend fun getProductComparisonBadge(
        @Path("categoryId") categoryId: Int
    ): GetProductComparisonBadgeResponse

    /**
     * Returns the wishlist state of one product, while getProductWishlist returns the whole list.
     */
    @GET("api/v1/products/{productId}/wishlists")
    suspend fun getProductWishlistByProductId(
        @Path("productId") productId: String
    ): ProductWishlistItemResponse

    @GET("api/v1/products/wishlists")
    suspend fun getProductWishlist(): ProductWishlistResponse

    /**
     * Adding and deleting a wishlist item use the same path and differ only in HTTP method. Adding
     * also needs a body.
     */
    @POST("api/v1/products/{productId}/wishlists")
    suspend fun addProductWishlist(
        @Path("productId") productId: String,
        @Body addRequest: PostProductWishlistRequest
    ): GeneralResponse

    @DELETE("api/v1/products/{productId}/wishlists")
    suspend fun deleteProductWishlist(
        @Path("productId") productId: String
    ): GeneralResponse

    /**
     * The v1 route sits under products and the v2 route sits under carts. Both take only the
     * product id and return GeneralResponse.
     */
    @POST("api/v1/products/{productId}/wishlists/cart")
    suspend fun addProductWishlistToCart(
        @Path("productId") productId: String
    ): GeneralResponse

    @POST("api/v2/carts/{productId}/wishlist")
    suspend fun addProductWishlistToCartV2(
        @Path("productId") productId: String
    ): GeneralResponse

    /**
     * Quantity is a String here, although getProductShippingOptions takes a Long. Callers must
     * convert the number themselves.
     */
    @GET("api/v1/products/{productId}/best-price")
    suspend fun getProductBestPrice(
        @Path("productId") productId: String,
        @Query("quantity") quantity: String
    ): GetBestPriceResponse

    /**
     * Null withImage or null rating removes that filter from the query. For example, passing
     * rating "5" with withImage null sends only rating, page and limit.
     */
    @GET("api/v2/products/{productId}/reviews")
    suspend fun getProductReviewsV2(
        @Path("productId") productId: String,
        @Query("withImage") withImage: Boolean?,
        @Query("rating") rating: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetProductReviewsV2Response

    @GET("api/v1/products/unifieds/{productId}")
    suspend fun getProductUnified(
        @Path("productId") productId: String
    ): GetUnifiedProductResponse

    /**
     * A null source leaves the parameter out entirely instead of sending an empty value.
     */
    @POST("api/v1/products/filters")
    suspend fun getProductFilter(
        @Body request: GetProductFilterRequest,
        @Query("source") source: String? = null
    ): GetProductFilterResponse

    /**
     * Paging goes in the query string, while the personalization input goes in the body.
     */
    @POST("api/v1/products/recommendations/personalize-reranking")
    suspend fun getProductListingYouMayAlsoLike(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Body body: GetProductListingYouMayAlsoLikeRequest
    ): GetProductListingYouMayAlsoLikeResponse

    @GET("api/v1/products/{productId}/specification")
    suspend fun getProductSpecification(
        @Path("productId") productId: String
    ): GetProductSpecificationListResponse

    @GET("api/v1/products/{productId}/reviews/overall")
    suspend fun getProductReviewOverall(
        @Path("productId") productId: String
    ): GetProductReviewOverallResponse

    /**
     * Returning Response<Unit> makes Retrofit hand back error statuses instead of throwing.
     * Callers must check isSuccessful, and any response body is discarded.
     */
    @POST("api/v1/products/recently-viewed/{productId}")
    suspend fun addProductToRecentlyViewed(
        @Path("productId") productId: String,
    ): Response<Unit>

    /**
     * The {lifestyle} placeholder is filled from lifestyleId, so the names in the path and the
     * parameter differ on purpose.
     */
    @GET("api/v1/products/lifestyle/{lifestyle}")
    suspend fun getProductByLifestyle(
        @Path("lifestyle") lifestyleId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetProductListingByLifestyleResponse

    /**
     * Version 2 of search uses its own request and response types, separate from the v1 image
     * search on api/v1/products/search.
     */
    @POST("api/v2/products/search")
    suspend fun getSearchProducts(
        @Body body: GetProductListingSearchRequest
    ): GetProductListingSearchResponse

    @POST("api/v1/products/recommendations/viewed-together")
    suspend fun getViewedTogether(
        @Body request: GetProductViewXAlsoViewYRequest
    ): GetProductImageSearchResponse

    /**
     * The Is-Cache header is always sent, as "false" when omitted, because the Boolean is
     * non-null. It comes before page and limit, so positional callers must supply it first or use
     * named arguments.
     */
    @POST("api/v2/products/recommendations/personalizations")
    suspend fun getRecommendProductListing(
        @Header("Is-Cache") isCache: Boolean = false,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Body body: GetProductListingRecommendRequest
    ): GetProductListingRecommendResponse

    @GET("api/v1/products/{productId}/free-sample")
    suspend fun getFreeSample(
        @Path("productId") productId: String,
    ): GetProductFreeSampleResponse

    @POST("api/v1/products/populars/retrieve")
    suspend fun getPopularProductListing(
        @Body body: GetInternalProductListingRequest,
    ): GetProductListingPopularResponse
}
