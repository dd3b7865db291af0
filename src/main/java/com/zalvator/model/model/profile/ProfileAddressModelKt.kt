/*
 * Converts address data from the remote response or the local entity into the domain model, and
 * from the model back to the entity. Each nested field goes through its own mapper, and zipCode is
 * passed on as is.
 */
@file:JvmName("ProfileAddressModelKt")

package com.zalvator.model.model.profile

import com.zalvator.data.data.local.profile.ProfileAddressEntity
import com.zalvator.data.data.remote.profile.ProfileAddressResponse

fun ProfileAddressResponse.mapToDomain(): ProfileAddressModel {
    // Arguments are positional, so their order must match the constructor. A null nested field
    // stays null through the safe call instead of being mapped.
    return ProfileAddressModel(
        province?.mapToDomain(),
        district?.mapToDomain(),
        subDistrict?.mapToDomain(),
        zipCode,
        houseType?.mapToDomain(),
        ownershipStatus?.mapToDomain()
    )
}

fun ProfileAddressModel.mapToEntity(): ProfileAddressEntity {
    return ProfileAddressEntity(
        province?.mapToEntity(),
        district?.mapToEntity(),
        subDistrict?.mapToEntity(),
        zipCode,
        houseType?.mapToEntity(),
        ownershipStatus?.mapToEntity()
    )
}

fun ProfileAddressEntity.mapToDomain(): ProfileAddressModel {
    return ProfileAddressModel(
        province?.mapToDomain(),
        district?.mapToDomain(),
        subDistrict?.mapToDomain(),
        zipCode,
        houseType?.mapToDomain(),
        ownershipStatus?.mapToDomain()
    )
}
