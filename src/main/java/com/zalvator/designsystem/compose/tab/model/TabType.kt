/*
 * Holds whether a tab of this type shows a badge.
 */
package com.zalvator.designsystem.compose.tab.model

data class TabType(
    val badgeEnabled: Boolean
)
