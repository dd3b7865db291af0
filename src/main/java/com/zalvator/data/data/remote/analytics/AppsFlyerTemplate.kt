/*
 * Names the two invite link templates, default and community, as separate constants.
 */
package com.zalvator.data.data.remote.analytics

enum class AppsFlyerTemplate {
    DEFAULT,
    COMMUNITY
}
