/*
 * Six string constants naming the top-level tabs, for attaching a screen name to analytics.
 */
package com.zalvator.model.constant.analytics

object AnalyticsScreenName {

  const val SHOP_TAB_SCREEN = "Shop"

  const val IDEA_TAB_SCREEN = "Idea"

  const val FOR_YOU_SCREEN = "For You"

  const val SERVICE_TAB_SCREEN = "Service"

  const val COMMUNITY_TAB_SCREEN = "Community"

  const val PROFILE_TAB_SCREEN = "Profile"

}
