/*
 * Declares the cart API as Retrofit suspend calls that mix v1 and v2 routes under one base URL.
 * The v1 calls send lists of add requests and return a general response. The v2 calls send
 * dedicated request bodies, and most of them return a cart V2 response. Coupon lookups, coupon
 * validation, the cart count and the move to the wishlist sit beside these cart changes.
 */
package com.zalvator.data.data.remote.cart

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponResponse
import com.zalvator.data.data.remote.cart.getmycart.GetMyCartV2Request
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.data.data.remote.product.coupon.GetBestCouponResponse
import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CartMobileService {

    @POST("api/v1/carts/bulk-buy")
    suspend fun bulkBuys(
        @Body addCartRequest: List<AddCartRequest>
    ): GeneralResponse

    @POST("api/v1/carts/bulk")
    suspend fun addToCart(
        @Body addCartRequest: List<AddCartRequest>
    ): GeneralResponse

    /**
     * Retrofit leaves the coupon query parameter out entirely when the argument is null, so the
     * cart is fetched without a coupon.
     */
    @GET("api/v1/carts")
    suspend fun getMyCart(@Query("coupon") coupon: String?): CartResponse

    @POST("api/v2/carts")
    suspend fun addToCartV2(
        @Body addCartRequest: List<AddCartV2Request>
    ): AddCartV2Response

    /**
     * Reading the cart uses POST so that the retrieve request can travel as a JSON body.
     */
    @POST("api/v2/carts/retrieve")
    suspend fun getMyCartV2(@Body getMyCartRequest: GetMyCartV2Request): CartV2Response

    @PUT("api/v2/carts")
    suspend fun updateMyCartV2(@Body updateCartRequest: UpdateCartV2Request): CartV2Response

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is needed to send the update request.
     */
    @HTTP(method = "DELETE", path = "api/v2/carts", hasBody = true)
    suspend fun deleteProductV2(@Body updateCartRequest: UpdateCartV2Request): CartV2Response

    @GET("api/v1/carts/best-coupons")
    suspend fun getBestCoupon(): GetBestCouponResponse

    @POST("api/v2/carts/best-coupons/retrieve")
    suspend fun getBestCouponV2(
        @Body bestCouponRequest: BestCouponRequest,
    ): GetBestCouponV2Response

    @GET("api/v2/carts/count")
    suspend fun getCartsCount(): GetCartsCountResponse

    /**
     * Unlike the other coupon calls here, this one goes to the promotions route rather than the
     * carts route, and it still returns the v1 coupon response.
     */
    @POST("api/v1/promotions/coupons/users/best-coupons")
    suspend fun getBestCouponWithBody(
        @Body bestCouponRequest: BestCouponRequest
    ): GetBestCouponResponse

    @POST("api/v2/carts/coupons/validate")
    suspend fun validateCoupon(
        @Body validateCouponRequest: ValidateCouponRequest,
    ): ValidateCouponResponse

    @POST("api/v2/carts/move-to-wishlist")
    suspend fun moveToWishlist(
        @Body moveToWishlistRequest: MoveToWishlistRequest,
    ): CartV2Response
}
