/*
 * Converts a next-service-date response into the domain model, passing every field except type
 * through toDefaultValue.
 */
@file:JvmName("GetNextServiceDateModelKt")

package com.zalvator.model.model.maintenance.reminder

import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateResponse
import com.zalvator.extension.toDefaultValue

fun GetNextServiceDateResponse.mapToDomain(): GetNextServiceDateModel {
    // type is copied without conversion, so the model field stays nullable and a missing type
    // reaches callers as null.
    return GetNextServiceDateModel(
        id = id.toDefaultValue(),
        title = title.toDefaultValue(),
        type = type,
        nextServiceDate = nextServiceDate.toDefaultValue(),
        nextServiceDateLabel = nextServiceDateLabel.toDefaultValue()
    )
}
