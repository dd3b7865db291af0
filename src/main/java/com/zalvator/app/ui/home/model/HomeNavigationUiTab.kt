package com.zalvator.app.ui.home.model

import androidx.fragment.app.Fragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.navigation.HomeNavigationTab

/**
 * The home tab's pages; each read of fragment builds a new page fragment.
 */
enum class HomeNavigationUiTab {
    FOR_YOU,
    FOR_YOU_V2,
    FOR_YOU_V3,
    SHOP,
    SERVICE,
    HOME_TRENDS;

    val fragment: Fragment
        get() = when (this) {
            FOR_YOU -> ForYouFragment()
            FOR_YOU_V2, FOR_YOU_V3 -> ForYouFragmentV2.newInstance()
            SHOP -> ShopFragment()
            SERVICE -> ServiceInstallerFragment.newInstance()
            HOME_TRENDS -> HomeTrendsLandingFragment.newInstance()
        }
}

/**
 * Exhaustive when with no else branch, so adding a HomeNavigationTab value stops compilation until
 * it gets a UI tab here.
 */
fun HomeNavigationTab.toNavigationHomeUiTab(): HomeNavigationUiTab =
  when (this) {
    HomeNavigationTab.FOR_YOU -> HomeNavigationUiTab.FOR_YOU
    HomeNavigationTab.FOR_YOU_V2 -> HomeNavigationUiTab.FOR_YOU_V2
    HomeNavigationTab.FOR_YOU_V3 -> HomeNavigationUiTab.FOR_YOU_V3
    HomeNavigationTab.SHOP -> HomeNavigationUiTab.SHOP
    HomeNavigationTab.SERVICE -> HomeNavigationUiTab.SERVICE
    HomeNavigationTab.HOME_TRENDS -> HomeNavigationUiTab.HOME_TRENDS
  }
