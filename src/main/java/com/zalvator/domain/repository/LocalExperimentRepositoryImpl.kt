/*
 * Fetches an experiment value for a named feature key from LocalExperimentService and maps the
 * response to a LocalExperimentModel through BaseServiceFlow. The caller is identified by a user
 * id and the device id. The type parameter T passes through the request call, response and model.
 * The request is built inside callService, so it reads the stored user at the time the call runs.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.analytics.SegmentService
import com.zalvator.data.data.remote.featuretoggle.AttributesRequest
import com.zalvator.data.data.remote.featuretoggle.LocalExperimentRequest
import com.zalvator.data.data.remote.featuretoggle.LocalExperimentResponse
import com.zalvator.data.data.remote.featuretoggle.LocalExperimentService
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.experiment.LocalExperimentModel
import com.zalvator.model.model.experiment.mapToDomain
import com.zalvator.repository.LocalExperimentRepository
import kotlinx.coroutines.flow.Flow

class LocalExperimentRepositoryImpl(
    private val service: LocalExperimentService,
    private val deviceSettings: DeviceSettings,
    private val appPreference: AppPreference,
    private val analyticsService: SegmentService
) : LocalExperimentRepository {
    override suspend fun <T> getLocalExperiment(experimentName: String): Flow<LocalExperimentModel<out T>> {
        return object : BaseServiceFlow<LocalExperimentResponse<out T>, LocalExperimentModel<T>>() {
            override suspend fun callService(): LocalExperimentResponse<out T> {
                // A missing user model and an empty user id both count as anonymous; in that case
                // the analytics anonymous id is sent as userId instead.
                val isAnonymous = appPreference.userModel?.userId.isNullOrEmpty()
                val anonymousId = analyticsService.getAnonymousId().toDefaultValue()
                val attributes = AttributesRequest(
                    userId = if (isAnonymous) anonymousId else appPreference.userModel?.userId,
                    deviceId = deviceSettings.deviceId
                )
                val request = LocalExperimentRequest(
                    featureKey = experimentName,
                    attributes = attributes
                )
                // !! throws a NullPointerException if the service returns null, so that case fails
                // inside callService rather than reaching mapResponse.
                return service.getLocalExperiment<T>(request)!!
            }

            override fun mapResponse(from: LocalExperimentResponse<out T>): LocalExperimentModel<T> {
                return from.mapToDomain()
            }
        }.execute()
    }
}
