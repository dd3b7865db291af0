/*
 * Closed set of taps on the profile card that LoyaltyProfileAdapter forwards to its onClick
 * callback.
 */
package com.zalvator.app.ui.loyalty.landing.adapter.click

sealed class LoyaltyProfileClick {
    data object PointHistoryClick : LoyaltyProfileClick()

    data object TierDetailClicked : LoyaltyProfileClick()

    data object PendingPointClicked : LoyaltyProfileClick()
}
