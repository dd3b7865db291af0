/*
 * Declares the Retrofit HTTP endpoints for order lists, order detail, cancellation, shipment
 * tracking, payment retry and sharing. Retrofit generates the implementation. Every call is a
 * suspend function, so it must run in a coroutine and returns the decoded body or throws. List
 * endpoints page through page and limit query parameters. Several operations exist on v1, v2 and
 * v3 paths, and some of these share response types.
 */
package com.zalvator.data.data.remote.order

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsResponse
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {
    /**
     * groupType is inserted into the path. The result is a bare decoded list with no total count,
     * so paging state has to be kept by the caller.
     */
    @GET(value = "api/v1/orders/{groupType}")
    suspend fun getMobileMyOrders(
        @Path(value = "groupType") groupType: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<GetMobileMyOrderResponse>

    /**
     * Reuses the checkout's shipment item model, so order items are parsed like checkout items.
     */
    @GET(value = "api/v1/orders/{groupType}/products")
    suspend fun getMyOrderItems(
        @Path(value = "groupType") groupType: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<GetCheckoutResponse.ShipmentItemsResponse>

    /**
     * Overloaded by arity, and the one-argument form returns the whole order's detail.
     */
    @GET(value = "api/v1/orders/detail/{orderNumber}")
    suspend fun getMobileOrderDetail(
        @Path(value = "orderNumber") orderNumber: String,
    ): GetMobileOrderDetailResponse

    /**
     * Adding shipmentId selects this shipment-scoped path and a different response type.
     */
    @GET(value = "api/v1/orders/detail/{orderNumber}/shipments/{shipmentId}")
    suspend fun getMobileOrderDetail(
        @Path(value = "orderNumber") orderNumber: String,
        @Path(value = "shipmentId") shipmentId: String,
    ): GetOrderDetailShipmentResponse

    /**
     * Has no return type, so any body is ignored and success means returning without an exception.
     */
    @PUT(value = "api/v1/orders/shipments/{shipmentId}/delivered")
    suspend fun confirmShipmentReceive(
        @Path(value = "shipmentId") shipmentId: String,
    )

    /**
     * The nullable return lets an empty body come back as null instead of failing, so callers must
     * handle null.
     */
    @POST(value = "api/v1/orders/{orderNo}/cancel")
    suspend fun cancelOrder(
        @Path(value = "orderNo") orderNo: String,
        @Body request: CancelOrderRequest,
    ): GeneralResponse?

    @POST(value = "api/v1/orders/shipments/{shipmentId}/cancel")
    suspend fun cancelOrderByShipmentId(
        @Path(value = "shipmentId") shipmentId: String,
        @Body request: CancelOrderRequest,
    ): GeneralResponse?

    @GET(value = "api/v2/orders")
    suspend fun getMyOrders(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<GetMyOrderResponseV2>

    /**
     * Same query and response type as getMyOrders, so either version can feed the same mapping
     * code.
     */
    @GET(value = "api/v3/orders")
    suspend fun getMyOrdersV3(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<GetMyOrderResponseV2>

    @GET(value = "api/v2/orders/{orderNo}")
    suspend fun getOrderDetail(@Path(value = "orderNo") orderNo: String): GetOrderDetailResponse

    /**
     * v3 counterpart of getOrderDetail, decoding into the same GetOrderDetailResponse.
     */
    @GET(value = "api/v3/orders/{orderNo}")
    suspend fun getOrderDetailV3(@Path(value = "orderNo") orderNo: String): GetOrderDetailResponse

    /**
     * The shipment is addressed under its order, so both identifiers are required.
     */
    @GET(value = "api/v1/orders/detail/{orderNumber}/shipments/{shipmentId}/tracking-timelines")
    suspend fun getShipmentTimeLine(
        @Path(value = "orderNumber") orderNumber: String,
        @Path(value = "shipmentId") shipmentId: String,
    ): GetShipmentTimeLineResponse

    /**
     * Reuses the checkout validation response type, so retry-payment validation is read with the
     * same model.
     */
    @GET(value = "api/v3/orders/{orderNo}/ipps/validations")
    suspend fun validateRetryPaymentIPP(
        @Path(value = "orderNo") orderNo: String,
    ): ValidateIPPPromotionsResponse

    /**
     * Under the Idempotency-Key convention, a resent request with the same key counts as the same
     * attempt. Callers should therefore keep one key per payment attempt across network retries.
     */
    @POST(value = "api/v3/orders/{orderNo}/repay")
    suspend fun retryPayment(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Path(value = "orderNo") orderNo: String,
        @Body request: RetryPaymentRequest,
    ): DataRetryPaymentResponse

    /**
     * Keyed by productId even though it sits under the orders path.
     */
    @GET(value = "api/v1/orders/share/{productId}")
    suspend fun getMyOrderShareUrl(@Path(value = "productId") productId: String): MyOrderShareUrlResponse

    /**
     * Looks up one payment transaction within an order, so both path segments must be non-empty.
     */
    @GET(value = "api/v3/orders/{orderNo}/transactions/{transactionId}")
    suspend fun getCardInfoByTransactionId(
        @Path(value = "orderNo") orderNo: String,
        @Path(value = "transactionId") transactionId: String,
    ): GetOrderDetailPaymentTransactionResponse
}
