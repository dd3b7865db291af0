package com.zalvator.data.data.remote.checkout

import com.zalvator.data.data.remote.profile.AddressRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for checkout calls. The getCheckout, retryCheckout and updateShippingOptions
 * calls return the same preview type, GetCheckoutResponse, and every call is a suspend function to
 * be run from a coroutine.
 */
interface CheckoutService {

    /**
     * Pay order request
     *
     * @param request
     */
    @POST("")
    suspend fun payment(@Body request: GetCheckoutRequest)

    /**
     * Update shipping address request
     *
     * @param request
     */
    @POST("")
    suspend fun updateShippingTaxAddress(@Body request: AddressRequest)

    /**
     * Get checkout data request
     *
     * @param subDistrictCode -> string
     * @param zipCode -> string
     * @param coupon -> string (NOT required)
     * @param isZalvaTorPointUsed -> boolean (NOT required)
     */
    @GET("order-service/apps/v1/checkout/preview/{destinationSubDistrictCode}/{destinationZipCode}")
    suspend fun getCheckout(
        @Path("destinationSubDistrictCode") subDistrictCode: String,
        @Path("destinationZipCode") zipCode: String,
        @Query("coupon") coupon: String? = null, // Not required
        @Query("isZalvaTorPointUsed") isZalvaTorPointUsed: Boolean = false // Not required
    ): GetCheckoutResponse?

    /**
     * Update shipping option request
     *
     * @param request -> [CheckoutRequest]
     */
    @POST("order-service/apps/v1/checkout/preview")
    suspend fun updateShippingOptions(@Body request: CheckoutRequest): GetCheckoutResponse?

    /**
     * Make order request
     *
     * @param request -> [CheckoutRequest]
     */
    @POST("order-service/apps/v1/checkout")
    suspend fun checkout(@Body request: CheckoutRequest): CheckoutResponse?

    /**
     * Retry order request
     *
     * @param orderNo -> String
     * @param isZalvaTorPointUsed -> boolean (NOT required)
     */
    @GET("order-service/apps/v1/checkout/re-try/{orderNo}")
    suspend fun retryCheckout(
        @Path("orderNo") orderNo: String,
        @Query("isZalvaTorPointUsed") isZalvaTorPointUsed: Boolean = false // Not required
    ): GetCheckoutResponse?

}
