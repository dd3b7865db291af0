/*
 * Field-for-field conversions that move affiliate profile data between the remote response, the
 * domain model and the local entity. Each one copies userType and registerStatus unchanged, nulls
 * included.
 */
@file:JvmName("AffiliateProfileModelKt")

package com.zalvator.model.model.profile

import com.zalvator.data.data.local.profile.AffiliateProfileEntity
import com.zalvator.data.data.remote.profile.AffiliateProfileResponse

fun AffiliateProfileResponse.mapToDomain(): AffiliateProfileModel {
    return AffiliateProfileModel(
        userType = this.userType,
        registerStatus = this.registerStatus
    )
}

/**
 * Builds the stored form of the domain model. The entity mapToDomain below turns it back into a
 * model.
 */
fun AffiliateProfileModel.mapToEntity(): AffiliateProfileEntity {
    return AffiliateProfileEntity(
        userType = this.userType,
        registerStatus = this.registerStatus
    )
}

fun AffiliateProfileEntity.mapToDomain(): AffiliateProfileModel {
    return AffiliateProfileModel(
        userType = this.userType,
        registerStatus = this.registerStatus
    )
}
