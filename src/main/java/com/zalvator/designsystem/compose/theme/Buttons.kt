/*
 * Defines ten shared button styles, each pairing one color preset with ButtonStyle's default large
 * size; the data class vals are immutable, so a size change makes a new copy.
 */
package com.zalvator.designsystem.compose.theme

import presets.ButtonColorPresets

/**
 * Button style set.
 */
object Buttons {
    /**
     * Each entry passes only colors, so all ten start at the large size.
     */
    val primary = ButtonStyle(ButtonColorPresets.primaryButton)
    val secondary = ButtonStyle(ButtonColorPresets.secondaryButton)
    val default = ButtonStyle(ButtonColorPresets.defaultButton)
    val ghostPrimary = ButtonStyle(ButtonColorPresets.ghostPrimaryButton)
    val ghostNeutralBlack = ButtonStyle(ButtonColorPresets.ghostNeutralBlackButton)
    val ghostNeutralWhite = ButtonStyle(ButtonColorPresets.ghostNeutralWhiteButton)
    val ghostDanger = ButtonStyle(ButtonColorPresets.ghostDangerButton)
    val danger = ButtonStyle(ButtonColorPresets.dangerButton)
    val overlay = ButtonStyle(ButtonColorPresets.overlayButton)
    val success = ButtonStyle(ButtonColorPresets.successButton)
}
