/*
 * Maps the after-sales service response into AfterSalesServiceModel in one pass. Each scalar
 * passes through toDefaultValue, and the button goes to the shared component mapper from the
 * common package.
 */
package com.zalvator.model.model.maintenance.tips

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServiceResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.mapToDomain

/**
 * categoryAnalyticId resolves to the Int overload of toDefaultValue. button is mapped without a
 * safe call, so its null handling depends on the common mapToDomain it resolves to.
 */
fun AfterSalesServiceResponse.mapToDomain(): AfterSalesServiceModel =
    AfterSalesServiceModel(
        orderNumber = orderNumber.toDefaultValue(),
        shipmentId = shipmentId.toDefaultValue(),
        productId = productId.toDefaultValue(),
        title = title.toDefaultValue(),
        titleColor = titleColor.toDefaultValue(),
        backgroundColor = backgroundColor.toDefaultValue(),
        borderColor = borderColor.toDefaultValue(),
        imageUrl = imageUrl.toDefaultValue(),
        categoryAnalyticId = categoryAnalyticId.toDefaultValue(),
        categoryAnalyticName = categoryAnalyticName.toDefaultValue(),
        button = button.mapToDomain()
    )
