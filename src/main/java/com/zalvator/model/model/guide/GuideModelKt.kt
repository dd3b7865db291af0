/*
 * Converts guide entities to domain models and back, storing the GuideType by its constant name.
 */
@file:JvmName("GuideModelKt")

package com.zalvator.model.model.guide

import com.zalvator.data.data.local.guide.GuideEntity
import com.zalvator.data.data.local.guide.GuideType

/**
 * valueOf throws if typeId names no GuideType constant.
 */
fun GuideEntity.mapToDomain() = GuideModel(
    type = GuideType.valueOf(this.typeId),
    shouldShow = this.shouldShow
)

fun GuideModel.mapToEntity() = GuideEntity(
    typeId = this.type.name,
    shouldShow = this.shouldShow
)
