/*
 * Declares older Retrofit endpoints under several service path prefixes for OTP, phone login,
 * sign-up, guest login, token refresh, logout and push-notification registration. The login,
 * guest, refresh and logout calls are deprecated and point to AuthMobileService. Sign-up and
 * notification calls carry no deprecation.
 */
package com.zalvator.data.data.remote.auth

import com.zalvator.data.data.common.GeneralResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    @Deprecated("Replaced with OTP/verify-phone")
    @POST("authentication-service/user/OTP")
    suspend fun getOtp(
        @Body request: OtpRequest
    ): OtpResponse

    @Deprecated("Use AuthMobileService instead")
    @POST("api-gateway-service/v1/auth/login/phone")
    suspend fun loginWithOtp(@Body request: LoginRequest): LoginResponse

    /**
     * This call shares RegisterRequest and RegisterResponse with register but posts to the
     * user/type path.
     */
    @POST("buyer-service/v1/auth/signup/user/type")
    suspend fun registerUserType(@Body request: RegisterRequest): RegisterResponse

    @POST("buyer-service/v1/auth/signup")
    suspend fun register(@Body request: RegisterRequest): RegisterResponse

    @Deprecated("Use AuthMobileService instead")
    @GET("api-gateway-service/auth/guestlogin")
    fun loginAsGuest(): Call<LoginResponse>

    @Deprecated("Use AuthMobileService instead")
    @GET("api-gateway-service/auth/guestlogin")
    suspend fun guestLogin(): LoginResponse

    /**
     * Unlike the suspend refresh in AuthMobileService, this is a Call form, with the token placed
     * in the URL path.
     */
    @Deprecated("Use AuthMobileService instead")
    @GET("api-gateway-service/user/token/refresh/{refreshToken}")
    fun refreshToken(
        @Path("refreshToken") refreshToken: String
    ): Call<LoginResponse>

    /**
     * Callers must inspect the returned Response status themselves, because error codes are not
     * thrown.
     */
    @PUT("mobile-api/api/v1/notification")
    suspend fun registerNotification(@Body request: NotificationRequest): Response<Unit>

    /**
     * Retrofit's DELETE annotation rejects a body, so the generic HTTP annotation with hasBody is
     * used to send the request.
     */
    @HTTP(method = "DELETE", path = "mobile-api/api/v1/notification", hasBody = true)
    suspend fun removeNotification(@Body request: NotificationRequest): Response<Unit>

    @Deprecated("Use AuthMobileService instead")
    @POST("api-gateway-service/v1/auth/logout")
    suspend fun logout(@Body request: LogoutRequest): GeneralResponse

    /**
     * The phone number goes in the path, and the other three values are sent as query parameters.
     */
    @Deprecated("Use AuthMobileService instead")
    @GET("authentication-service/user/OTP/verify-phone/{phoneNo}")
    suspend fun verifyOtp(
        @Path("phoneNo") phoneNo: String,
        @Query("userType") userType: String,
        @Query("lang") lang: String,
        @Query("locale") locale: String
    ): OtpResponse
}
