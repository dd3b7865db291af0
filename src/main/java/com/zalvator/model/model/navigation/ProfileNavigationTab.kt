package com.zalvator.model.model.navigation

/** Places inside the profile tab that a link can open. */
enum class ProfileNavigationTab : NavigationTab {
    NN_CLUB
}
