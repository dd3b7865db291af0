/*
 * Converts a user profile between three forms: the domain ProfileModel, the stored ProfileEntity
 * and the server ProfileResponse. Plain fields are copied across by name. Each nullable nested
 * object is converted by its own mapToEntity or mapToDomain overload, and the safe call keeps a
 * missing part null instead of building an empty one. Only the affiliate field changes name: it is
 * affiliate on both the entity and the response, and affiliateProfileModel on the domain model.
 */
package com.zalvator.model.model.profile

import com.zalvator.data.data.local.profile.ProfileEntity
import com.zalvator.data.data.remote.profile.ProfileResponse
import com.zalvator.model.model.auth.mapToDomain
import com.zalvator.model.model.auth.mapToEntity

/**
 * Domain to storage. A new ProfileModel field also has to be added here and in
 * ProfileEntity.mapToDomain, or it will be dropped in a save-and-load round trip.
 */
fun ProfileModel.mapToEntity(): ProfileEntity {
    return ProfileEntity(
        userId = userId,
        displayName = displayName,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        profileImageUrl = profileImageUrl,
        email = email,
        phoneNo = phoneNo,
        phoneCountryCode = phoneCountryCode,
        status = status,
        customFields = customFields?.mapToEntity(),
        gender = gender?.mapToEntity(),
        address = address?.mapToEntity(),
        occupation = occupation?.mapToEntity(),
        income = income?.mapToEntity(),
        maritalStatus = maritalStatus?.mapToEntity(),
        lifestyles = lifestyles?.map {
            // Each lifestyle is converted on its own. A null list stays null, and an empty list
            // gives an empty list.
            it.mapToEntity()
        },
        isInfluencer = isInfluencer,
        affiliate =  affiliateProfileModel?.mapToEntity()
    )
}

/**
 * Server to domain. Every field here is passed as a named argument, so a renamed field on the
 * response fails to compile rather than shifting values.
 */
fun ProfileResponse.mapToDomain() =
    ProfileModel(
        userId = userId,
        displayName = displayName,
        firstName = firstName ,
        lastName = lastName,
        dateOfBirth = dateOfBirth ,
        profileImageUrl = profileImageUrl  ,
        email = email ,
        phoneNo = phoneNo ,
        phoneCountryCode = phoneCountryCode ,
        status = status ,
        customFields = customFields?.mapToDomain(),
        gender = gender?.mapToDomain() ,
        address = address?.mapToDomain(),
        occupation = occupation?.mapToDomain(),
        income = income?.mapToDomain(),
        maritalStatus = maritalStatus?.mapToDomain(),
        lifestyles = lifestyles?.map {
            it.mapToDomain()
        },
        isInfluencer = isInfluencer,
        affiliateProfileModel = affiliate?.mapToDomain()
    )


/**
 * Storage to domain. Apart from the receiver type, this mirrors ProfileResponse.mapToDomain field
 * for field.
 */
fun ProfileEntity.mapToDomain() =
    ProfileModel(
        userId = userId,
        displayName = displayName,
        firstName = firstName ,
        lastName = lastName,
        dateOfBirth = dateOfBirth ,
        profileImageUrl = profileImageUrl  ,
        email = email ,
        phoneNo = phoneNo ,
        phoneCountryCode = phoneCountryCode ,
        status = status ,
        customFields = customFields?.mapToDomain(),
        gender = gender?.mapToDomain() ,
        address = address?.mapToDomain(),
        occupation = occupation?.mapToDomain(),
        income = income?.mapToDomain(),
        maritalStatus = maritalStatus?.mapToDomain(),
        lifestyles = lifestyles?.map {
            it.mapToDomain()
        },
        isInfluencer = isInfluencer,
        affiliateProfileModel = affiliate?.mapToDomain()
    )
