/*
 * Converts loyalty modal, detail and tag data between remote responses, domain models and local
 * entities. Responses and entities map to domain models, and domain models map back to entities.
 * Modal mapping calls detail mapping, which in turn calls tag mapping. The description maps to
 * null unless both its modal and tag are present.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.local.loyalty.ModalDetailEntity
import com.zalvator.data.data.local.loyalty.ModalEntity
import com.zalvator.data.data.local.loyalty.TagEntity
import com.zalvator.data.data.remote.loyalty.LoyaltyPointDescriptionResponse
import com.zalvator.data.data.remote.loyalty.ModalDetailResponse
import com.zalvator.data.data.remote.loyalty.ModalResponse
import com.zalvator.data.data.remote.loyalty.TagResponse
import com.zalvator.extension.toDefaultValue

fun ModalResponse.mapToDomain(): ModalModel = ModalModel(
    details = details?.mapNotNull { it?.mapToDomain() },
    topic = topic
)

fun ModalModel.mapToEntity(): ModalEntity = ModalEntity(
    details = details?.map { it.mapToEntity() },
    topic = topic
)

fun ModalDetailResponse.mapToDomain(): ModalDetailModel = ModalDetailModel(
    title = title,
    description = description,
    tag = tag?.mapToDomain()
)

fun ModalDetailModel.mapToEntity(): ModalDetailEntity = ModalDetailEntity(
    title = title,
    description = description,
    tag = tag?.mapToEntity()
)

fun TagResponse.mapToDomain(): LoyaltyTagModel = LoyaltyTagModel(
    title = title,
    textColor = textColor,
    backgroundColor = backgroundColor
)

fun LoyaltyTagModel.mapToEntity(): TagEntity = TagEntity(
    title = title,
    textColor = textColor,
    backgroundColor = backgroundColor
)

fun LoyaltyPointDescriptionResponse.mapToDomain(): LoyaltyPointDescriptionModel? {
    val mappedModal = modal?.mapToDomain()
    val mappedTag = tag?.mapToDomain()

    // The model needs both parts, so if either is missing the whole description is dropped, even
    // when html is present.
    if (mappedModal != null && mappedTag != null) {
        return LoyaltyPointDescriptionModel(
            modal = mappedModal,
            tag = mappedTag,
            html = html.toDefaultValue()
        )
    }

    return null
}


fun ModalEntity.mapToDomain(): ModalModel = ModalModel(
    details = details?.mapNotNull { it?.mapToDomain() },
    topic = topic
)

fun ModalDetailEntity.mapToDomain(): ModalDetailModel = ModalDetailModel(
    title = title,
    description = description,
    tag = tag?.mapToDomain()
)

fun TagEntity.mapToDomain(): LoyaltyTagModel = LoyaltyTagModel(
    title = title,
    textColor = textColor,
    backgroundColor = backgroundColor
)
