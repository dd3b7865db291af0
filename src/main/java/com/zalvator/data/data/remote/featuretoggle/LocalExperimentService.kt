/*
 * Retrofit interface that posts a local-experiment request as the JSON body and returns a nullable
 * response typed by the caller.
 */
package com.zalvator.data.data.remote.featuretoggle

import retrofit2.http.Body
import retrofit2.http.POST

interface LocalExperimentService {

    @POST("api/v1/local-experiment/experiment")
    suspend fun <T> getLocalExperiment(
        @Body localExperimentRequest: LocalExperimentRequest
    ): LocalExperimentResponse<T>?

}
