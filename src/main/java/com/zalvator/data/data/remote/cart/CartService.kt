/*
 * Declares the cart API under the order-service prefix as Retrofit suspend calls. Buying, adding,
 * updating and removing all return a general response. Only getMyCart returns cart contents.
 */
package com.zalvator.data.data.remote.cart

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.cart.applyshop.PromotionRequest
import com.zalvator.data.data.remote.cart.remove.RemoveProductRequest
import com.zalvator.data.data.remote.cart.update.UpdateCartRequest
import com.zalvator.data.data.remote.cart.update.UpdateProductRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartService {

    @POST("order-service/apps/v1/carts/buy")
    suspend fun buyNow(
        @Body addCartRequest: AddCartRequest
    ): GeneralResponse

    @POST("order-service/apps/v1/carts/bulk")
    suspend fun addToCart(
        @Body addCartRequest: List<AddCartRequest>
    ): GeneralResponse

    /**
     * This overloads the list version above. Kotlin picks it when a single request is passed, and
     * that request goes to the plain carts route instead of the bulk route.
     */
    @POST("order-service/apps/v1/carts")
    suspend fun addToCart(
        @Body addCartRequest: AddCartRequest
    ): GeneralResponse

    /**
     * A null coupon leaves the query parameter out of the URL.
     */
    @GET("order-service/apps/v1/carts")
    suspend fun getMyCart(@Query("coupon") coupon: String?): CartResponse

    @PATCH("order-service/apps/v1/carts")
    suspend fun updateCart(
        @Body cartRequest: List<UpdateCartRequest>
    ): GeneralResponse

    @PUT("order-service/apps/v1/carts/shops/products")
    suspend fun updateProduct(
        @Body cartRequest: UpdateProductRequest
    ): GeneralResponse

    @DELETE("order-service/apps/v1/carts/shops/products/{productId}")
    suspend fun removeProduct(
        @Path("productId") productId: String
    ): GeneralResponse

    /**
     * A DELETE with a body needs the HTTP annotation, because Retrofit's DELETE annotation does
     * not allow a body.
     */
    @HTTP(method = "DELETE", path = "order-service/apps/v1/carts", hasBody = true)
    suspend fun removeProducts(@Body requestBody: RemoveProductRequest): GeneralResponse

    /**
     * This path has no order-service prefix, so it resolves directly against the base URL.
     */
    @POST("cart/shops/{sellerId}/promotions")
    suspend fun applyShopPromotion(
        @Path("sellerId") sellerId: String,
        @Body promotionRequest: PromotionRequest
    ): GeneralResponse
}
