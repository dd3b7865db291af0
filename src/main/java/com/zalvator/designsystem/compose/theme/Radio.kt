/*
 * Holds the base radio style, using the text appearance and item padding of the size16 preset.
 * Callers derive other sizes and text weights from it with the extension properties in RadioKt.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.radio.model.RadioStyle
import com.zalvator.designsystem.compose.radio.model.StateRadioColors

object Radio {
    /**
     * The getter reads defaultStyle on each access, so it always returns the same instance.
     * Declaring it above that private field works because nothing reads it during object
     * initialization.
     */
    val default: RadioStyle
        get() = defaultStyle

    private val defaultStyle =
        RadioStyle(
            radioColor = RadioStyle.RadioColors(
                borderColor = Colors.semanticGrayNeutralBorderMidgray,
                backgroundColor = StateRadioColors(
                    enabled = Colors.semanticGrayNeutralFgWhite,
                    disabled = Colors.semanticDisabledBgLow,
                ),
                checkedColor = StateRadioColors(
                    enabled = Colors.semanticPrimaryFgHigh,
                    disabled = Colors.semanticDisabledFgOnGray,
                ),
            ),
            textColor = StateRadioColors(
                enabled = Colors.semanticGrayNeutralFgHigh,
                disabled = Colors.semanticDisabledFgOnWhite,
            ),
            textAppearance = RadioSizes.size16.textAppearance,
            paddingItem = RadioSizes.size16.paddingItem,
        )
}
