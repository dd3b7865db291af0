/*
 * Retrofit GET on the relative path quizs, returning the same nullable QuestionnaireResponse type.
 */
package com.zalvator.data.data.remote.questionnaire

import retrofit2.http.GET

interface QuestionnaireService {
    @GET("quizs")
    suspend fun getQuestionnaireDetail(): QuestionnaireResponse?
}
