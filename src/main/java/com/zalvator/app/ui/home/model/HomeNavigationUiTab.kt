/*
 * Maps the home screen's navigation tabs to UI tabs and builds each tab's page fragment. The
 * model-layer HomeNavigationTab converts one-to-one through toNavigationHomeUiTab, then the UI tab
 * supplies its title, icons and a fresh fragment.
 */
package com.zalvator.app.ui.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalvator.app.R
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.navigation.HomeNavigationTab

/**
 * The home tab's pages with their tab title and icons (selected and not); each read of fragment
 * builds a new page fragment. isShowNewBadge marks a tab with the "new" badge.
 */
enum class HomeNavigationUiTab(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val iconInactive: Int,
) {
    /**
     * All three For You entries share the same title and icon, so only the fragment they build
     * tells them apart.
     */
    FOR_YOU(R.string.home_tab_for_you, R.drawable.ic_house_line, R.drawable.ic_house_line),
    FOR_YOU_V2(R.string.home_tab_for_you, R.drawable.ic_house_line, R.drawable.ic_house_line),
    FOR_YOU_V3(R.string.home_tab_for_you, R.drawable.ic_house_line, R.drawable.ic_house_line),
    SHOP(R.string.home_tab_shop, R.drawable.ic_store_line, R.drawable.ic_store_line),
    SERVICE(R.string.home_tab_service, R.drawable.ic_installer_line, R.drawable.ic_installer_line),
    HOME_TRENDS(R.string.home_tab_idea, R.drawable.ic_search_idea, R.drawable.ic_search_idea);

    /**
     * Enum entries are single shared instances, so setting this flag changes it for every holder
     * of the entry for the whole process.
     */
    var isShowNewBadge: Boolean = false

    val fragment: Fragment
        get() = when (this) {
            FOR_YOU -> ForYouFragment()
            // V2 and V3 both build ForYouFragmentV2, so they show the same page.
            FOR_YOU_V2, FOR_YOU_V3 -> ForYouFragmentV2.newInstance()
            SHOP -> ShopFragment()
            SERVICE -> ServiceInstallerFragment.newInstance()
            HOME_TRENDS -> HomeTrendsLandingFragment.newInstance()
        }
}

/**
 * The when has no else branch, so adding a HomeNavigationTab value fails compilation until a
 * mapping is added here.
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
