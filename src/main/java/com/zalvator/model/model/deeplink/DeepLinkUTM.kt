/*
 * Nullable UTM fields shared by both deep-link models.
 */
package com.zalvator.model.model.deeplink

interface DeepLinkUTM {
    val source: String?
    val medium: String?
    val content: String?
    val term: String?
    val campaign: String?
    val fallback: String?
    val refId: String?
}
