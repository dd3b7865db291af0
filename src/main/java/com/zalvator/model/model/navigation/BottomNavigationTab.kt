package com.zalvator.model.model.navigation

/** The main screen's bottom navigation tabs. */
enum class BottomNavigationTab : NavigationTab {
    HOME,
    CHAT,
    CART,
    PROFILE
}
