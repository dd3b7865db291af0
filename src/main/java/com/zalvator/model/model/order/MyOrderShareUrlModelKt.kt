package com.zalvator.model.model.order

import com.zalvator.data.data.remote.order.MyOrderShareUrlResponse
import com.zalvator.extension.toDefaultValue

/**
 * Maps [MyOrderShareUrlResponse] from the data layer to a [MyOrderShareUrlModel] domain model.
 *
 * @return [MyOrderShareUrlModel] The domain model representing the order share URL.
 */
fun MyOrderShareUrlResponse.mapToDomain(): MyOrderShareUrlModel = MyOrderShareUrlModel(
    shareUrl = shareUrl.toDefaultValue()
)
