/*
 * Defines button color presets as foreground and background colors for each interaction state.
 * Every variant copies defaultColor and replaces only its foreground, so all of them share one
 * transparent background and differ only in tint per state.
 */
package presets

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.button.model.ButtonColor
import com.zalvator.designsystem.compose.button.model.StateButtonColors
import com.zalvator.designsystem.compose.theme.Colors

object ButtonColorPresets2 {
    /**
     * The background leaves out hovered and focused, so those two states take the
     * StateButtonColors defaults; the other four are transparent.
     */
    val defaultColor = ButtonColor(
        foreground = StateButtonColors(
            enabled = Colors.semanticSecondaryFgHigh,
            disabled = Colors.semanticDisabledFgOnWhite,
            hovered = Colors.semanticSecondaryFgHigh,
            pressed = Colors.semanticPrimaryFgHigh,
            focused = Colors.semanticPrimaryFgHigh,
            loading = Colors.semanticDisabledFgOnWhite,
        ),
        background = StateButtonColors(
            enabled = Color.Transparent,
            disabled = Color.Transparent,
            pressed = Color.Transparent,
            loading = Color.Transparent,
        ),
    )
    /**
     * Must stay below defaultColor: object properties initialize top to bottom, so copying from
     * one declared later would read it before it is set.
     */
    val grayColor = defaultColor.copy(
        foreground = StateButtonColors(
            enabled = Colors.semanticGrayNeutralFgMidOnGray,
            disabled = Colors.semanticDisabledFgOnWhite,
            hovered = Colors.semanticGrayNeutralFgMidOnGray,
            pressed = Colors.semanticGrayNeutralFgHigh,
            focused = Colors.semanticGrayNeutralFgMidOnGray,
            loading = Colors.semanticDisabledFgOnWhite,
        ),
    )
    /**
     * Disabled and loading reuse the white foreground at half alpha instead of
     * semanticDisabledFgOnWhite, which the other presets use.
     */
    val grayWhiteColor = defaultColor.copy(
        foreground = StateButtonColors(
            enabled = Colors.semanticGrayNeutralFgWhite,
            disabled = Colors.semanticGrayNeutralFgWhite.copy(alpha = 0.5f),
            hovered = Colors.semanticGrayNeutralFgWhite,
            pressed = Colors.semanticGrayNeutralFgWhite,
            focused = Colors.semanticGrayNeutralFgWhite,
            loading = Colors.semanticGrayNeutralFgWhite.copy(alpha = 0.5f),
        )
    )

    /**
     * Pressed and focused use their own tokens, so this preset shows four distinct tints across
     * its six states.
     */
    val errorColor = defaultColor.copy(
        foreground = StateButtonColors(
            enabled = Colors.semanticErrorFgHigh,
            disabled = Colors.semanticDisabledFgOnWhite,
            hovered = Colors.semanticErrorFgHigh,
            pressed = Colors.semanticErrorBgHigh,
            focused = Colors.semanticSupportRedFgOnLow,
            loading = Colors.semanticDisabledFgOnWhite,
        )
    )

    /**
     * Among the interactive states only pressed leaves the success tint; hovered and focused match
     * enabled.
     */
    val successColor = defaultColor.copy(
        foreground = StateButtonColors(
            enabled = Colors.semanticSuccessFgHigh,
            disabled = Colors.semanticDisabledFgOnWhite,
            hovered = Colors.semanticSuccessFgHigh,
            pressed = Colors.semanticSupportMintFgOnLow,
            focused = Colors.semanticSuccessFgHigh,
            loading = Colors.semanticDisabledFgOnWhite,
        ),
    )
}
