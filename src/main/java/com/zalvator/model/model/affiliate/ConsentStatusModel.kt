/*
 * Converts a consent status response into a non-parcelable model carrying only whether consent was
 * accepted, via toDefaultValue.
 */
package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.ConsentStatusResponse
import com.zalvator.extension.toDefaultValue

data class ConsentStatusModel(
        val isAccepted: Boolean,
)

fun ConsentStatusResponse.mapToDomain(): ConsentStatusModel {
    return ConsentStatusModel(
            isAccepted = isAccepted.toDefaultValue(),
    )
}
