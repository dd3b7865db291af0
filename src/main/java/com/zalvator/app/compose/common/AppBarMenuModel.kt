/*
 * Describes app bar menu entries; each subtype carries a title and click callback.
 */
package com.zalvator.app.compose.common

sealed class AppBarMenuModel {
    abstract val title: String
    abstract val onClick: () -> Unit

    data class AppBarMenuTextModel(
        override val title: String,
        override val onClick: () -> Unit,
    ) : AppBarMenuModel()
}
