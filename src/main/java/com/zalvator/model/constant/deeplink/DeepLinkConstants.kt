package com.zalvator.model.constant.deeplink

/**
 * Query parameter names of the UTM values a deep link carries, as UTMType lists them.
 */
object DeepLinkConstants {
    const val UTM_SOURCE_PARAM = "utm_source"
    const val UTM_MEDIUM_PARAM = "utm_medium"
    const val UTM_CAMPAIGN_PARAM = "utm_campaign"
    const val UTM_TERM_PARAM = "utm_term"
    const val UTM_CONTENT_PARAM = "utm_content"
}
