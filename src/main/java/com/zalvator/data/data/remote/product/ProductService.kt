/*
 * Declares product, coupon and recently-viewed endpoints whose paths begin with a service segment
 * (buyer-service, order-service, promotion-service, mobile-api). These paths resolve against the
 * base URL of the Retrofit instance built for this interface. Each suspend method issues one GET
 * or POST and converts the body into the declared type. Several of these calls overlap
 * ProductMobileService, and the methods share no state or call order.
 */
package com.zalvator.data.data.remote.product

import com.zalvator.data.data.remote.product.coupon.GetBestCouponResponse
import com.zalvator.data.data.remote.product.coupon.GetProductCouponResponse
import com.zalvator.data.data.remote.product.coupon.GetUserCouponResponse
import com.zalvator.data.data.remote.product.detail.RoomScenesResponse
import com.zalvator.data.data.remote.product.installment_plan.GetProductInstallmentPlanResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    /**
     * @deprecated use [ProductMobileService.getProductListingWithFilter] instead
     */
    @Deprecated("use ProductMobileService.getProductListingWithFilter instead")
    @POST("buyer-service/apps/v1/products")
    suspend fun getProductListingWithFilter(
        @Body body: GetProductListingRequest
    ): GetProductListingResponse

    /**
     * Takes no arguments, so which coupons come back depends on the server's view of the caller's
     * cart.
     */
    @GET("order-service/apps/v1/carts/best-coupons")
    suspend fun getBestCoupon(): GetBestCouponResponse

    @GET("promotion-service/apps/v1/coupons/me")
    suspend fun getUserCoupon(): GetUserCouponResponse

    /**
     * The reply is decoded straight into the nested GroupCouponPagination type rather than the
     * full GetProductCouponResponse, so the top-level body must match that nested shape.
     */
    @GET("buyer-service/apps/v1/products/coupons")
    suspend fun getPromotionCouponsList(): GetProductCouponResponse.GroupCouponPagination
    
    /**
     * Recently viewed items decode into GetProductListingResponse here, whereas
     * ProductMobileService uses GetRecentlyProductViewedResponse.
     */
    @GET("buyer-service/apps/v1/products/recently-viewed")
    suspend fun getRecentView(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GetProductListingResponse

    @GET("buyer-service/apps/v1/products/{productId}/view-togethers")
    suspend fun getProductListingViewedTogether(
        @Path("productId") productId: String
    ): GetProductListingResponse

    /**
     * Unlike its neighbours, this path goes through the mobile-api prefix rather than
     * buyer-service.
     */
    @GET("mobile-api/api/v1/products/{productId}/posts")
    suspend fun getRoomScenes(@Path("productId") productId: String): RoomScenesResponse

    @GET("buyer-service/apps/v1/products/{productId}/installment")
    suspend fun getProductInstallment(
        @Path("productId") productId: String
    ): GetProductInstallmentPlanResponse
}
