/*
 * Retrofit endpoints for consent, where one POST sends the user's choices and three GETs read
 * consent lists from different paths into the same response type.
 */
package com.zalvator.data.data.remote.common.consent

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ConsentService {
    /**
     * Declared with no return value, so any response body is ignored.
     */
    @POST("api/v1/consent")
    suspend fun postTermAndConsent(
        @Body request: UpdateTermAndConsentRequest,
    )

    @GET("api/v1/consent")
    suspend fun getLatestTermAndConsent(): TermAndConsentResponse?

    @GET("api/v1/consent/document")
    suspend fun getRegisterTermAndConsent(): TermAndConsentResponse?

    @GET("api/v1/consent/optional")
    suspend fun getProfileConsentSetting(): TermAndConsentResponse?
}
