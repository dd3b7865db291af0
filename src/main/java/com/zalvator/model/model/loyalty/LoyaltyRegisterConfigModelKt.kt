/*
 * Converts the remote loyalty config response into the domain model by mapping every item in every
 * attribute list with the item mapper below.
 */
@file:JvmName("LoyaltyRegisterConfigModelKt")

package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyConfigItemResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyRegisterConfigResponse

/**
 * Null lists stay null and empty lists stay empty; item order is kept.
 */
fun LoyaltyRegisterConfigResponse.mapToDomain() = LoyaltyRegisterConfigModel(
    gender = gender?.map { it.mapToDomain() },
    occupation = occupation?.map { it.mapToDomain() },
    income = income?.map { it.mapToDomain() },
    maritalStatus = maritalStatus?.map { it.mapToDomain() },
    lifestyle = lifestyle?.map { it.mapToDomain() },
    ownershipStatus = ownershipStatus?.map { it.mapToDomain() },
    houseType = houseType?.map { it.mapToDomain() }
)

/**
 * Passes id, value and imageUrl across as they are.
 */
fun LoyaltyConfigItemResponse.mapToDomain() = LoyaltyConfigItem(
    id = id,
    value = value,
    imageUrl = imageUrl
)
