/*
 * Retrofit suspend endpoints that share the api/v1/quizs path and differ only by HTTP method.
 */
package com.zalvator.data.data.remote.questionnaire

import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.data.data.remote.mystyle.MyStyleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface QuestionnaireMobileService {
    /**
     * Both calls may return null, and the POST sends a MyStyleRequest as the request body.
     */
    @GET("api/v1/quizs")
    suspend fun getQuizsDetail(): QuestionnaireResponse?

    @POST("api/v1/quizs")
    suspend fun submitQuizs(@Body request: MyStyleRequest): MyStyleResponse?
}
