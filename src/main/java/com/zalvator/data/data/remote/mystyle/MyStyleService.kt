/*
 * Retrofit endpoint that fetches the quiz result without parameters and returns a nullable
 * MyStyleResponse.
 */
package com.zalvator.data.data.remote.mystyle

import retrofit2.http.GET

interface MyStyleService {
    @GET("api/v1/quizs/result")
    suspend fun getQuizsResult(
    ): MyStyleResponse?
}
