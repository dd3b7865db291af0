/*
 * Holds a tab's counter flag, count and cap, with count and cap defaulting to -1.
 */
package com.zalvator.designsystem.compose.tab.model

data class TabAppearance(
    val counterEnabled: Boolean,
    val counter: Int = -1,
    val maxCounter: Int = -1
)
