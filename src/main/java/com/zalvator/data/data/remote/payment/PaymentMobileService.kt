/*
 * Declares the Retrofit endpoints under api/v1 for listing, adding and deleting saved cards. It
 * also fetches payment methods, mobile banking lists, instalment cards, coupon validation and
 * transaction details. Every call is a suspend function, so it must run from a coroutine. The
 * paths have no leading slash, so Retrofit resolves them against the base URL.
 */
package com.zalvator.data.data.remote.payment

import com.zalvator.data.data.remote.checkout.ipp.IPPDescriptionResponse
import com.zalvator.data.data.remote.payment.ipp.GetIPPCardsRequest
import com.zalvator.data.data.remote.payment.v2.AddCreditCardRequest
import com.zalvator.data.data.remote.payment.v2.AddCreditCardResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentMobileService {
    @GET("api/v1/payment/card/list")
    suspend fun getMyCard(): List<GetCreditCardResponse>

    @DELETE("api/v1/payment/card/{cardId}")
    suspend fun deleteMyCard(@Path("cardId") cardId: String): Response<Unit>

    @POST("api/v1/payment/card/token")
    suspend fun addNewCreditCardV2WithOPNToken(@Body request: AddCreditCardRequest): AddCreditCardResponse

    @GET("api/v1/payment/recent")
    suspend fun getRecentPaymentMethod(): List<RecentlyPaymentMethodResponse>

    @GET("api/v1/payment/method")
    suspend fun getChannelPaymentMethod(): List<ChannelPaymentMethodResponse>

    @GET("api/v1/payment/mobile-bankings")
    suspend fun getMobileBankingList(): GetMobileBankingResponse

    @POST("api/v1/payment/card/list/ipp")
    suspend fun getIPPCards(@Body request: GetIPPCardsRequest): List<IPPDescriptionResponse>

    @POST("api/v1/promotions/coupons/partnerships/validate")
    suspend fun paymentMethodValidation(@Body request: GetPaymentMethodValidationRequest): GetDataPaymentMethodValidationResponse

    @GET("api/v1/payment/transaction/{transactionId}")
    suspend fun getPaymentTransactionDetail(@Path("transactionId") transactionId: String): GetPaymentTransactionDetailResponse
}
