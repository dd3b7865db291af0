package com.zalvator.style.util.common

/**
 * Values kept for the life of the process only.
 */
object RuntimeCache {
    /** Screen brightness to restore; -1 keeps the system's. */
    var brightness: Float = -1f
    var isReloadLoyaltyLanding: Boolean = false
    var needFetchingJustForYou: Boolean = true
    var homeTopNavigationSize: Int = 0
}
