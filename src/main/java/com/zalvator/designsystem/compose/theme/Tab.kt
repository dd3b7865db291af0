/*
 * Defines the base tab style with badge and counter off. Its text styles and s6 padding match what
 * the L extension produces, so size and feature variants can be derived from it.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.tab.model.TabStyle

object Tab {
    val style = TabStyle(
        textColor = Colors.semanticGrayNeutralFgHigh,
        textColorSelected = Colors.semanticPrimaryFgHigh,
        textStyle = Typography.caption3,
        textStyleSelected = Typography.label1,
        paddingHorizontal = defaultDimension.s6,
        badgeEnabled = false,
        counterEnabled = false,
        counterTextStyle = Typography.numericMedium4,
    )
}
