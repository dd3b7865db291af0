/*
 * Declares the Retrofit endpoints under the api/v1 paths for phone OTP, email login, guest login,
 * logout and token refresh. Every login and refresh call returns a LoginResponse.
 */
package com.zalvator.data.data.remote.auth

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthMobileService {

    @GET("api/v1/authen/otp/{phoneNo}")
    suspend fun getOtp(@Path("phoneNo") phoneNo: String): OtpResponse

    @POST("api/v1/authen/login/otp")
    suspend fun loginWithOtp(@Body request: LoginRequest): LoginResponse

    @POST("api/v1/authen/login")
    suspend fun loginWithEmail(@Body request: LoginEmailRequest): LoginResponse

    /**
     * The response body is discarded, so the call only completes or throws.
     */
    @GET("builds")
    suspend fun ping()

    @GET("api/v1/guest/login")
    suspend fun guestLogin(): LoginResponse

    /**
     * This is the same endpoint as guestLogin, but it returns a Call so it can run outside a
     * coroutine.
     */
    @GET("api/v1/guest/login")
    fun loginAsGuest(): Call<LoginResponse>

    /**
     * Wrapping the result in Response lets a non-2xx status reach the caller instead of being
     * thrown.
     */
    @POST("api/v1/authen/logout")
    suspend fun logout(): Response<Unit>

    @GET("api/v1/authen/refreshToken/{refreshToken}")
    suspend fun refreshToken(@Path("refreshToken") refreshToken: String): LoginResponse

    /**
     * Call-based form of refreshToken, usable from blocking code; the token travels in the URL
     * path.
     */
    @GET("api/v1/authen/refreshToken/{refreshToken}")
    fun refreshTokenAsync(@Path("refreshToken") refreshToken: String): Call<LoginResponse>
}
