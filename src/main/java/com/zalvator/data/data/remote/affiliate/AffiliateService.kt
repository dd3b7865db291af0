/*
 * Declares Retrofit suspend calls for affiliate consent, status, categories, registration and link
 * generation; Retrofit builds the implementation and resolves these relative paths against its
 * base URL.
 */
package com.zalvator.data.data.remote.affiliate

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AffiliateService {

    /**
     * userType is appended to the request as a query-string parameter.
     */
    @GET("api/v1/consent/affiliate")
    suspend fun getConsentDocument(
        @Query("userType") userType: String
    ): ConsentDocumentResponse

    /**
     * Returns Unit, so only the HTTP status matters; error responses throw.
     */
    @POST("api/v1/consent/affiliate")
    suspend fun acceptConsent(
        @Body request: ConsentAcceptRequest
    )

    @GET("api/v1/consent/affiliate/status")
    suspend fun getConsentStatus(): ConsentStatusResponse

    @GET("api/v1/affiliate/users/status")
    suspend fun getAffiliateStatus(): AffiliateStatusResponse

    @GET("api/v1/affiliate/categories")
    suspend fun getAffiliateCategories(): AffiliateCategoriesResponse

    @PUT("api/v1/affiliate/users")
    suspend fun registerAffiliate(
        @Body request: RegisterAffiliateRequest
    ): RegisterAffiliateResponse

    @POST("api/v1/affiliate/generateLink")
    suspend fun generateLink(
        @Body request: AffiliateGenerateLinkRequest
    ): AffiliateGenerateLinkResponse
}
