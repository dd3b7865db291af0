/*
 * Maps a remote installment item response to IPPItemModel, turning each response field into a
 * non-null value via toDefaultValue.
 */
package com.zalvator.model.model.checkout.ipp

import com.zalvator.data.data.remote.checkout.ipp.IPPItemResponse
import com.zalvator.extension.toDefaultValue

/**
 * The description mapper calls this for each element of its list.
 */
fun IPPItemResponse.mapToDomain(): IPPItemModel {
    return IPPItemModel(
        id = id.toDefaultValue(),
        term = term.toDefaultValue(),
        rate = rate.toDefaultValue(),
        zalvatorSub = zalvatorSub.toDefaultValue(),
        sellerSub = sellerSub.toDefaultValue(),
        title = title.toDefaultValue(),
        minAmount = minAmount.toDefaultValue(),
        monthlyAmount = monthlyAmount.toDefaultValue(),
        isPayable = isPayable.toDefaultValue()
    )
}
