/*
 * Maps a generate-link response to its domain model, passing each field through toDefaultValue so
 * the model's non-nullable link, flag and message always get a value.
 */
@file:JvmName("AffiliateGenerateLinkModelKt")

package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.AffiliateGenerateLinkResponse
import com.zalvator.extension.toDefaultValue

fun AffiliateGenerateLinkResponse.mapToDomain(): AffiliateGenerateLinkModel =
    AffiliateGenerateLinkModel(
        affiliateLink = affiliateLink.toDefaultValue(),
        isNewLink = isNewLink.toDefaultValue(),
        message = message.toDefaultValue(),
    )
