/*
 * Converts app-update-check responses into domain types. The Android response maps its force and
 * warning details separately, and each one stays null when it is missing.
 */
@file:JvmName("GetAppUpdateCheckKt")

package com.zalvator.model.model.common.config

import com.zalvator.data.data.remote.common.config.AppUpdateCheckResponse

fun AppUpdateCheckResponse.AppUpdateDetailResponse.mapToDomain() = GetAppUpdateDetail(
    versionCode = versionCode,
    versionName = versionName
)

fun AppUpdateCheckResponse.AppUpdateAndroidResponse.mapToDomain() = GetAppUpdateCheck(
    force = force?.mapToDomain(),
    warning = warning?.mapToDomain()
)
