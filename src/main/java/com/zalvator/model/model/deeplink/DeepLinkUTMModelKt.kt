/*
 * Maps the general deep-link UTM model to its stored entity, back again, and into key/value lists
 * for tracking.
 */
package com.zalvator.model.model.deeplink

import com.zalvator.data.data.local.deeplink.DeepLinkUTMEntity

/**
 * The caller supplies expiredTime in place of timeStamp, and fallback and refId are not kept.
 */
fun DeepLinkUTMModel.mapToEntity(expiredTime: Long) =
    DeepLinkUTMEntity(
        source = this.source,
        medium = this.medium,
        content = this.content,
        term = this.term,
        campaign = this.campaign,
        expiredTime = expiredTime,
    )

/**
 * timeStamp becomes 0L because the entity holds only expiredTime.
 */
fun DeepLinkUTMEntity.mapToDomain() =
    DeepLinkUTMModel(
        source = this.source,
        medium = this.medium,
        content = this.content,
        term = this.term,
        campaign = this.campaign,
        timeStamp = 0L,
    )

fun DeepLinkUTMModel.mapToUtmDataProperties(): List<Pair<String, Any?>> {
    return listOf(
        "utm_medium" to this.medium,
        "utm_content" to this.content,
        "utm_campaign" to this.campaign,
        "utm_term" to this.term,
        "utm_source" to this.source,
    )
}

/**
 * Same five pairs as mapToUtmDataProperties plus a fixed entry_point; null values stay in the list
 * as null.
 */
fun DeepLinkUTMModel.mapToAnalytics(): List<Pair<String, Any?>> {
    return listOf(
        "utm_medium" to this.medium,
        "utm_content" to this.content,
        "utm_campaign" to this.campaign,
        "utm_term" to this.term,
        "utm_source" to this.source,
        "entry_point" to "Deep Link"
    )
}
