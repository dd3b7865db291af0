/*
 * Converts a GetInstructionsResponse tree into a GetInstructionsModel, with one mapToDomain
 * extension for each nested type. The top-level mapper calls the hire-a-pro and instruction
 * mappers, and the hire-a-pro mapper calls the button mapper, so a single call converts the whole
 * tree. Scalar fields pass through toDefaultValue, while an absent hire-a-pro block or button
 * stays null. The JvmName annotation fixes the Java class name of these top-level functions.
 */
@file:JvmName("GetInstructionsModelKt")

package com.zalvator.model.model.maintenance.tips

import com.zalvator.data.data.remote.maintenance.tips.GetInstructionsResponse
import com.zalvator.extension.toDefaultValue

fun GetInstructionsResponse.mapToDomain(): GetInstructionsModel {
    // A null items list stays null here and only becomes the model's non-null list through
    // toDefaultValue below; each element keeps its position.
    val mappedItems = items?.map { it.mapToDomain() }
    return GetInstructionsModel(
        type = type,
        title = title.toDefaultValue(),
        titleColor = titleColor.toDefaultValue(),
        hireAPro = hireAPro?.mapToDomain(),
        items = mappedItems.toDefaultValue()
    )
}

fun GetInstructionsResponse.HireAProResponse.mapToDomain(): GetInstructionsModel.HireAProModel {
    return GetInstructionsModel.HireAProModel(
        question = question.toDefaultValue(),
        questionColor = questionColor.toDefaultValue(),
        title = title.toDefaultValue(),
        titleColor = titleColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        minPrice = minPrice.toDefaultValue(),
        minPriceColor = minPriceColor.toDefaultValue(),
        button = button?.mapToDomain()
    )
}

fun GetInstructionsResponse.ButtonResponse.mapToDomain(): GetInstructionsModel.ButtonModel {
    return GetInstructionsModel.ButtonModel(
        text = text.toDefaultValue(),
        textColor = textColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        borderColor = borderColor.toDefaultValue(),
        submitUrl = submitUrl.toDefaultValue()
    )
}

fun GetInstructionsResponse.InstructionResponse.mapToDomain(): GetInstructionsModel.InstructionModel {
    return GetInstructionsModel.InstructionModel(
        imageUrl = imageUrl.toDefaultValue(),
        description = description.toDefaultValue(),
        descriptionColor = descriptionColor.toDefaultValue(),
        no = no.toDefaultValue()
    )
}
