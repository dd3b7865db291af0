/*
 * Named text button variants that differ only in their color preset; each keeps the default base
 * size and can be resized through the lg, md and sm getters.
 */
package com.zalvator.designsystem.compose.theme

import presets.ButtonColorPresets2

object TextButtons {
    val primary = TextButtonStyle(colors = ButtonColorPresets2.defaultColor)

    val neutralBlack = TextButtonStyle(
        colors = ButtonColorPresets2.grayColor,
    )

    val neutralWhite = TextButtonStyle(
        colors = ButtonColorPresets2.grayWhiteColor,
    )

    val danger = TextButtonStyle(
        colors = ButtonColorPresets2.errorColor,
    )

    val success = TextButtonStyle(
        colors = ButtonColorPresets2.successColor,
    )
}
