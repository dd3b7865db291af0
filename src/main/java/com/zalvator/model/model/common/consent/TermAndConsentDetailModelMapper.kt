@file:JvmName("TermAndConsentDetailModelKt")

package com.zalvator.model.model.common.consent

import com.zalvator.data.data.remote.common.consent.TermAndConsentDetailResponse
import com.zalvator.extension.toDefaultValue

/**
 * Extension function for mapping a [TermAndConsentDetailResponse] object to a [TermAndConsentDetailModel] object.
 *
 * Converts the [TermAndConsentDetailResponse] object to a more structured and domain-specific
 * representation encapsulated in a [TermAndConsentDetailModel] object.
 *
 * @return A [TermAndConsentDetailModel] object, or `null` if an error occurs during the mapping process.
 */
fun TermAndConsentDetailResponse.mapToDomain(): TermAndConsentDetailModel? {
    // A missing id, or a missing title that is not replaced by the detail, throws here and the
    // whole item maps to null instead of failing.
    return try {
        TermAndConsentDetailModel(
            id = id!!,
            index = sort ?: 9,
            title = if (isOptional == true && this.title?.replace(" ", "").isNullOrEmpty()) {
                // An optional item whose title is null or only spaces shows its detail as the
                // title.
                detail.toDefaultValue()
            } else {
                title!!
            },
            detail = detail,
            type = if (isOptional == false) {
                TermAndConsentDetailModel.Type.TEXT
            } else {
                // A null isOptional also lands here, so only an explicit false gives TEXT.
                TermAndConsentDetailModel.Type.CHECKBOX
            },
            isAccepted = accepted ?: false
        )
    } catch (ex: Exception) {
        null
    }
}
