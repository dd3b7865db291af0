/*
 * Converts the advice-tips response from the remote layer into domain models for the maintenance
 * tips screen. The top-level mapper builds AdviceTipsModel and maps each entry of items through a
 * mapToDomain overload, and the service mapper in turn maps its buttons. Data flows one way, from
 * response to model, with no shared state. Scalar fields pass through toDefaultValue. The optional
 * nested objects hireButton and the hire-a-pro button stay null when the response omits them.
 */
package com.zalvator.model.model.maintenance.tips

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import com.zalvator.data.data.remote.maintenance.tips.GetAdviceTipsResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.mapToDomain

/**
 * A missing type falls back to AfterSalesServicesType.DIY instead of going through toDefaultValue,
 * so downstream code sees every service without a type as DIY. detailButton is mapped without a
 * safe call. hireButton uses a safe call and stays null when absent.
 */
fun GetAdviceTipsResponse.ServiceResponse.mapToDomain(): AdviceTipsModel.ServiceModel {
    return AdviceTipsModel.ServiceModel(
        id = id.toDefaultValue(),
        title = title.toDefaultValue(),
        titleColor = titleColor.toDefaultValue(),
        type = type ?: AfterSalesServicesType.DIY,
        typeLabel = typeLabel.toDefaultValue(),
        typeTextColor = typeTextColor.toDefaultValue(),
        typeBackgroundColor = typeBackgroundColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        duration = duration.toDefaultValue(),
        durationLabel = durationLabel.toDefaultValue(),
        durationTextColor = durationTextColor.toDefaultValue(),
        advantages = advantages.toDefaultValue(),
        advantagesTextColor = advantagesTextColor.toDefaultValue(),
        iconColor = iconColor.toDefaultValue(),
        detailButton = detailButton.mapToDomain(),
        hireButton = hireButton?.mapToDomain()
    )
}

/**
 * The optional button stays null when absent instead of being defaulted, and every other field is
 * a direct toDefaultValue copy.
 */
fun GetAdviceTipsResponse.HireAProResponse.mapToDomain(): AdviceTipsModel.HireAProModel {
    return AdviceTipsModel.HireAProModel(
        question = question.toDefaultValue(),
        questionColor = questionColor.toDefaultValue(),
        title = title.toDefaultValue(),
        titleColor = titleColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        minPrice = minPrice.toDefaultValue(),
        button = button?.mapToDomain()
    )
}

/**
 * Builds one button's display and submit data field by field. It maps no nested objects, so it is
 * the last step of the chain that starts at the service mapper.
 */
fun GetAdviceTipsResponse.ButtonResponse.mapToDomain(): AdviceTipsModel.ButtonModel {
    return AdviceTipsModel.ButtonModel(
        text = text.toDefaultValue(),
        textColor = textColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        borderColor = borderColor.toDefaultValue(),
        submitUrl = submitUrl.toDefaultValue()
    )
}

/**
 * items uses a safe call, so the per-item mapping runs only when the list is present. The result,
 * null or mapped, then goes through toDefaultValue.
 */
fun GetAdviceTipsResponse.mapToDomain(): AdviceTipsModel {
    return AdviceTipsModel(
        title = title.toDefaultValue(),
        titleColor = titleColor.toDefaultValue(),
        categoryGroup = categoryGroup.toDefaultValue(),
        categoryGroupColor = categoryGroupColor.toDefaultValue(),
        productTitle = productTitle.toDefaultValue(),
        productTitleColor = productTitleColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        categoryAnalyticId = categoryAnalyticId.toDefaultValue(),
        categoryAnalyticName = categoryAnalyticName.toDefaultValue(),
        categoryPriceListUrl = categoryPriceListUrl.toDefaultValue(),
        orderPlacedDate = orderPlacedDate.toDefaultValue(),
        orderPlacedDateRaw = orderPlacedDateRaw.toDefaultValue(),
        imageUrl = imageUrl.toDefaultValue(),
        coverImageUrl = coverImageUrl.toDefaultValue(),
        items = items?.map { it.mapToDomain() }.toDefaultValue()
    )
}
