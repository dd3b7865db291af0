/*
 * Maps analytics data from the remote response or the local entity into the domain model, and from
 * the model back to the entity, passing both fields positionally.
 */
@file:JvmName("ProfileAnalyticsModelKt")

package com.zalvator.model.model.profile

import com.zalvator.data.data.local.profile.ProfileAnalyticsEntity
import com.zalvator.data.data.remote.profile.ProfileAnalyticsResponse

fun ProfileAnalyticsResponse.mapToDomain(): ProfileAnalyticsModel {
    return ProfileAnalyticsModel(analyticsName, value)
}

fun ProfileAnalyticsModel.mapToEntity(): ProfileAnalyticsEntity {
    return ProfileAnalyticsEntity(analyticsName, value)
}

fun ProfileAnalyticsEntity.mapToDomain(): ProfileAnalyticsModel {
    return ProfileAnalyticsModel(analyticsName, value)
}
