/*
 * Shows the loyalty tiers passed in the TIER_LIST intent extra inside a themed top app bar,
 * records a tier page view, and closes on back press.
 */
package com.zalvator.app.ui.loyalty.tiers

import am.BaseComposeActivity
import android.os.Bundle
import androidx.compose.runtime.Composable
import c.setContent
import com.bumptech.glide.c_2
import com.zalvator.model.R
import cs.AnalyticsTracker
import cs.Tracker
import sg.ZalvaTorTopAppBar

class LoyaltyTiersListActivity : BaseComposeActivity() {
    /**
     * showTierScreen casts this injected Tracker to AnalyticsTracker, so it must be one.
     */
    private val tracker by injectInstance<Tracker>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ZalvaTorTheme {
                showTierScreen()
            }
        }
    }

    @Composable
    private fun showTierScreen() {
        // A missing extra falls back to an empty list, so the screen renders with no tiers.
        val tierList =
            intent.getParcelableArrayListExtra<LoyaltyTierModel>(
                "TIER_LIST",
            ) ?: emptyList()
        (tracker as AnalyticsTracker).track("Tier Page Viewed", emptyList(), true)
        ZalvaTorTopAppBar(
            title = c_2.P1(R.string.loyalty_member_level),
            onBackClick = onBackPressedDispatcher::onBackPressed,
        ) {
            TierListContent(tierList, showFooterLink = false)
        }
    }
}
