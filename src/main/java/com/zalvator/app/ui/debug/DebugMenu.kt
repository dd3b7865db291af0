/*
 * A debug menu entry has a title and either runs a callback or names a Compose screen to open.
 */
package com.zalvator.app.ui.debug

sealed interface DebugMenu {
    val title: String

    data class ActivityScreen(
        override val title: String,
        val onClick: () -> Unit
    ) : DebugMenu


    data class ComposeScreen(
        override val title: String,
        val screen: Screen
    ) : DebugMenu
}
