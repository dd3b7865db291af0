/*
 * Maps the remote description response to the domain model, turning each response field into a
 * non-null value via toDefaultValue.
 */
package com.zalvator.model.model.checkout.ipp

import com.zalvator.data.data.remote.checkout.ipp.IPPDescriptionResponse
import com.zalvator.extension.toDefaultValue

fun IPPDescriptionResponse.mapToDomain(): IPPDescriptionModel {
    // If ippLists is null, the safe call skips the per-item mapping and toDefaultValue supplies
    // the list.
    return IPPDescriptionModel(
        id = id.toDefaultValue(),
        maskedCard = maskedCard.toDefaultValue(),
        cardType = cardType.toDefaultValue(),
        bankCode = bankCode.toDefaultValue(),
        bankName = bankName.toDefaultValue(),
        ippLists = ippLists?.map { it.mapToDomain() }.toDefaultValue()
    )
}
