/*
 * Builds the default toggle button style by pairing the md preset's measurements with three color
 * sets, one each for content, background and stroke.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.theme.ToggleSizes.md
import com.zalvator.designsystem.compose.toggle.model.StateToggleColors
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle

object Toggles {

    /**
     * Each StateToggleColors gives the color for the idle, active and disable states; the stroke
     * uses the same light gray border for idle and disable, so only the active state changes the
     * outline.
     */
    val default: ToggleButtonStyle = ToggleButtonStyle(
        toggleSize = md.toggleSize,
        cornerRadius = md.cornerRadius,
        paddingHorizontal = md.paddingHorizontal,
        paddingItem = md.paddingItem,
        iconSize = md.iconSize,
        textAppearance = md.textAppearance,
        contentColorState = StateToggleColors(
            idle = Colors.semanticGrayNeutralFgHigh,
            active = Colors.semanticPrimaryFgHigh,
            disable = Colors.semanticDisabledFgOnWhite,
        ),
        backgroundColorState = StateToggleColors(
            idle = Colors.semanticGrayNeutralBgLightgray,
            active = Colors.semanticSecondaryBgLowOnWhite,
            disable = Colors.semanticDisabledBgLow,
        ),
        strokeColorState = StateToggleColors(
            idle = Colors.semanticGrayNeutralBorderLightgray,
            active = Colors.semanticPrimaryBorderHigh,
            disable = Colors.semanticGrayNeutralBorderLightgray,
        )
    )
}
