/*
 * Copies an UpdateProfileResponse's id and name unchanged into an UpdateProfileModel.
 */
@file:JvmName("UpdateProfileResponseKt")

package com.zalvator.order.data.profile

import com.zalvator.order.model.gateway.user.UpdateProfileModel

fun UpdateProfileResponse.mapToDomain() = UpdateProfileModel(
    id = id,
    name = name
)
