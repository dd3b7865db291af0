package com.zalvator.app.ui.home.model

import com.zalvator.model.model.navigation.HomeNavigationTab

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
