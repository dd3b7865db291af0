package com.zalvator.model.model.navigation

/** The chat tab's lists, in page order. */
enum class ChatNavigationTab : NavigationTab {
    CHAT_SELLER,
    CHAT_INSTALLER
}
