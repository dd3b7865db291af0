package com.zalvator.model.model.navigation

/** The pages of the home tab. */
enum class HomeNavigationTab : NavigationTab {
    FOR_YOU,
    FOR_YOU_V2,
    FOR_YOU_V3,
    SHOP,
    SERVICE,
    HOME_TRENDS
}
