/*
 * Converts custom-field data between the remote response, the domain model and the local entity,
 * copying all seven fields by name with no checks, so nulls stay null. Responses only map into the
 * model, while the model and entity map both ways, so a response reaches storage through
 * mapToDomain and then mapToEntity.
 */
@file:JvmName("CustomFieldModelKt")

package com.zalvator.model.model.auth

import com.zalvator.data.data.local.profile.CustomFieldEntity
import com.zalvator.data.data.remote.auth.CustomFieldResponse

/**
 * This and the other mapToDomain functions in this package are told apart by their receiver types.
 */
fun CustomFieldResponse.mapToDomain() = CustomFieldModel(
    subscribeNewsletters = subscribeNewsletters,
    cookieEnabled = cookieEnabled,
    supplierId = supplierId,
    contactId = contactId,
    abType = abType,
    sharePersonalInfo = sharePersonalInfo,
    primaryContactId = primaryContactId
)

fun CustomFieldModel.mapToEntity(): CustomFieldEntity {
    return CustomFieldEntity(
        subscribeNewsletters = subscribeNewsletters,
        cookieEnabled = cookieEnabled,
        supplierId = supplierId,
        contactId = contactId,
        abType = abType,
        sharePersonalInfo = sharePersonalInfo,
        primaryContactId = primaryContactId
    )
}

fun CustomFieldEntity.mapToDomain(): CustomFieldModel {
    return CustomFieldModel(
        subscribeNewsletters = subscribeNewsletters,
        cookieEnabled = cookieEnabled,
        supplierId = supplierId,
        contactId = contactId,
        abType = abType,
        sharePersonalInfo = sharePersonalInfo,
        primaryContactId = primaryContactId
    )
}
