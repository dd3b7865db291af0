/*
 * Retrofit GET that suspends and returns the suggested lifestyles as a list.
 */
package com.zalvator.data.data.remote.lifestyle

import retrofit2.http.GET

interface LifestyleService {
    @GET("api/v1/lifestyle/suggested")
    suspend fun getLifestyleBySuggested(): List<LifestyleResponse>
}
