/*
 * Declares the Retrofit endpoints under order-service that fetch saved cards, payment types, and
 * bank or counter channels. It also requests payment tokens for card, internet banking,
 * instalment, counter and QR payments. Each token call sends a GetPaymentTokenRequest body and
 * gets back a GetPaymentTokenResponse. The saved-card variants differ only in placing the card id
 * in the path.
 */
package com.zalvator.data.data.remote.payment

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.payment.ipp.GetPaymentBankIppResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentService {
    @GET("order-service/apps/v1/orders/payments/user/cards")
    suspend fun getMyCreditCard(): List<GetCreditCardResponse>

    @POST("order-service/apps/v1/orders/payments/card")
    suspend fun getCreditCardPaymentToken(@Body request: GetPaymentTokenRequest): GetPaymentTokenResponse

    /**
     * Sends the same body as getCreditCardPaymentToken, but savedCardId in the path picks the
     * stored card, for example card/abc123.
     */
    @POST("order-service/apps/v1/orders/payments/card/{savedCardId}")
    suspend fun getCreditCardTokenPaymentToken(
        @Path("savedCardId") savedCardId: String,
        @Body request: GetPaymentTokenRequest,
    ): GetPaymentTokenResponse

    @DELETE("order-service/apps/v1/orders/payments/user/cards/{cardId}")
    suspend fun deleteMyCreditCard(@Path("cardId") productId: String): GeneralResponse

    @GET("order-service/apps/v1/orders/payments/types")
    suspend fun getPaymentChannels(): List<GetPaymentTypeResponse>

    /**
     * Internet banking and counter channels share GetPaymentMethodResponse, and only the path
     * suffix, banks versus banks/otc, tells them apart.
     */
    @GET("order-service/apps/v1/orders/payments/banks")
    suspend fun getInternetBankingChannels(): List<GetPaymentMethodResponse>

    @GET("order-service/apps/v1/orders/payments/banks/ipp")
    suspend fun getBankIppChannels(): List<GetPaymentBankIppResponse>

    @GET("order-service/apps/v1/orders/payments/banks/otc")
    suspend fun getOTCChannels(): List<GetPaymentMethodResponse>

    @POST("order-service/apps/v1/orders/payments/ibank")
    suspend fun getIBankPaymentToken(@Body request: GetPaymentTokenRequest): GetPaymentTokenResponse

    @POST("order-service/apps/v1/orders/payments/ipp")
    suspend fun getIPPPaymentToken(@Body request: GetPaymentTokenRequest): GetPaymentTokenResponse

    @POST("order-service/apps/v1/orders/payments/ipp/{savedCardId}")
    suspend fun getIPPCardTokenPaymentToken(
        @Path("savedCardId") savedCardId: String,
        @Body request: GetPaymentTokenRequest,
    ): GetPaymentTokenResponse

    @POST("order-service/apps/v1/orders/payments/otc")
    suspend fun getOTCPaymentToken(@Body request: GetPaymentTokenRequest): GetPaymentTokenResponse

    @POST("order-service/apps/v1/orders/payments/qr")
    suspend fun getQRPaymentToken(@Body request: GetPaymentTokenRequest): GetPaymentTokenResponse
}
