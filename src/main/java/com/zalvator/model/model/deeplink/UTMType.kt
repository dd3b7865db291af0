/*
 * Pairs each UTM parameter constant with its exact query-parameter name in value.
 */
package com.zalvator.model.model.deeplink

enum class UTMType(val value: String) {
    UTM_SOURCE("utm_source"),
    UTM_MEDIUM("utm_medium"),
    UTM_CONTENT("utm_content"),
    UTM_TERM("utm_term"),
    UTM_CAMPAIGN("utm_campaign"),
}
