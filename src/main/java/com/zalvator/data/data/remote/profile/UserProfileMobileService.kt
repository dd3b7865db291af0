/*
 * Suspending Retrofit calls for the profile: read and update it, check a proposed name through the
 * name query parameter, ask whether the account can be deleted, then send the deletion with a JSON
 * body.
 */
package com.zalvator.data.data.remote.profile

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.profile.account.DeleteAccountParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserProfileMobileService {
    @GET("api/v1/profile")
    suspend fun getProfile(
    ): ProfileResponse

    @GET("api/v1/profile/validate")
    suspend fun validateName(
        @Query("name") name:String
    ): ProfileValidateNameResponse

    @PUT("api/v1/profile")
    suspend fun updateProfile(
        @Body body: ProfileRequest
    ): ProfileResponse

    /**
     * Both deletion calls return a plain GeneralResponse.
     */
    @GET("api/v1/profile/deletable")
    suspend fun getAccountDeletable(
    ): GeneralResponse

    @POST("api/v1/profile/delete")
    suspend fun deleteAccount(
        @Body request: DeleteAccountParams
    ): GeneralResponse
}
