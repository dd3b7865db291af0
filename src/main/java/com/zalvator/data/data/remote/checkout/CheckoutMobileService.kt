/*
 * Retrofit declaration of the checkout calls: quotation create, update and summary, coupon and IPP
 * promotion checks, best-coupon lookup and order creation. Each is a suspend function, and the
 * relative paths resolve against the base URL that Retrofit is built with.
 */
package com.zalvator.data.data.remote.checkout

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponResponse
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsRequest
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsResponse
import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Checkout Mobile API
 */
interface CheckoutMobileService {
    @POST("api/v1/checkouts/quotations")
    suspend fun createQuotations(@Body quotationRequest: QuotationRequest): QuotationResponse

    /**
     * Uses the same path as createQuotations but is sent as PUT with an UpdateQuotationRequest,
     * and it returns the same QuotationResponse shape.
     */
    @PUT("api/v1/checkouts/quotations")
    suspend fun updateQuotations(@Body updateQuotationRequest: UpdateQuotationRequest): QuotationResponse

    @POST("api/v1/checkouts/quotations/summary")
    suspend fun quotationSummary(@Body quotationSummaryRequest: QuotationSummaryRequest): QuotationSummaryResponse

    @POST("api/v1/checkouts/coupons/validate")
    suspend fun validateCoupon(@Body validateCouponRequest: ValidateCouponRequest): ValidateCouponResponse

    @POST("api/v1/checkouts/quotations/ipp/validate")
    suspend fun validateIPPPromotions(
        @Body request: ValidateIPPPromotionsRequest
    ): ValidateIPPPromotionsResponse

    /**
     * Reuses ValidateCouponRequest as its body, so one request type serves both coupon validation
     * and best-coupon lookup.
     */
    @POST("api/v1/checkouts/best-coupons/retrieve")
    suspend fun getBestCoupon(
        @Body validateCouponRequest: ValidateCouponRequest
    ): GetBestCouponV2Response

    /**
     * Only path here under v3; the caller must supply the Idempotency-Key value, which is sent as
     * a header on every call.
     */
    @POST("api/v3/orders")
    suspend fun createOrder(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body createOrderRequest: CreateOrderRequest
    ): CreateOrderResponse

}
