/*
 * Maps a remote term response to IPPTermModel, turning its title and term into non-null values via
 * toDefaultValue.
 */
package com.zalvator.model.model.checkout.ipp

import com.zalvator.data.data.remote.checkout.ipp.IPPTermResponse
import com.zalvator.extension.toDefaultValue

fun IPPTermResponse.mapToDomain(): IPPTermModel {
    return IPPTermModel(
        title = title.toDefaultValue(),
        term = term.toDefaultValue()
    )
}
