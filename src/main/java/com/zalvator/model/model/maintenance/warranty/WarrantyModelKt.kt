/*
 * Maps a warranty response, which may be null, onto the display model.
 */
package com.zalvator.model.model.maintenance.warranty

import com.zalvator.data.data.remote.maintenance.warranty.WarrantyResponse
import com.zalvator.extension.toDefaultValue

/**
 * A null receiver still yields a model: string fields go through toDefaultValue to become
 * non-null, while status, date and dateRaw stay null.
 */
fun WarrantyResponse?.mapToDomain(): WarrantyModel = WarrantyModel(
    title = this?.title.toDefaultValue(),
    titleColor = this?.titleColor.toDefaultValue(),
    backgroundColor = this?.backgroundColor.toDefaultValue(),
    borderColor = this?.borderColor.toDefaultValue(),
    iconColor = this?.iconColor.toDefaultValue(),
    link = this?.link.toDefaultValue(),
    status = this?.status,
    date = this?.date,
    dateRaw = this?.dateRaw,
)
