package com.zalvator.model.model.navigation

/**
 * A tab of the main screen that a caller can ask it to open: a bottom tab or a tab inside one.
 * The values travel in intents as Serializable extras.
 */
interface NavigationTab
