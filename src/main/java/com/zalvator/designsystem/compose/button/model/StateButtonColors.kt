/*
 * Defines the per-state colour set a button uses and a catalogue of ready sets, paired as
 * foreground and background for each button style, plus a stroke for secondary and default. Each
 * set gives enabled and disabled directly, while hovered, pressed and focused stay null unless
 * given; the StateColors base receives all of these through overrides. Every set here passes
 * loading the same token as disabled, which replaces the default of the enabled colour.
 */
package com.zalvator.designsystem.compose.button.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.util.StateColors

/**
 * Colours for each button state; hovered, pressed and focused may be null, while enabled, disabled
 * and loading are always set. loading defaults to the enabled colour.
 */
public data class StateButtonColors(
    override val enabled: Color,
    override val disabled: Color,
    override val hovered: Color? = null,
    override val pressed: Color? = null,
    override val focused: Color? = null,
    val loading: Color = enabled,
) : StateColors() {
    /**
     * Compares all six states, loading included, so two sets that differ only in their loading
     * colour are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateButtonColors) return false

        if (enabled != other.enabled) return false
        if (disabled != other.disabled) return false
        if (hovered != other.hovered) return false
        if (pressed != other.pressed) return false
        if (focused != other.focused) return false
        if (loading != other.loading) return false

        return true
    }

    /**
     * Builds the hash in field order with the 31 multiplier. Fields that are equal under equals
     * hash equally, so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // disabled is hashed from its packed colour value read as a Long rather than through
        // Color.hashCode; equal colours still yield equal numbers.
        result = 31 * result + disabled.value.toLong().hashCode()
        // Absent optional states add 0.
        result = 31 * result + (hovered?.hashCode() ?: 0)
        result = 31 * result + (pressed?.hashCode() ?: 0)
        result = 31 * result + (focused?.hashCode() ?: 0)
        result = 31 * result + loading.hashCode()
        return result
    }
}

/**
 * Primary is the filled style. Its foreground leaves hovered, pressed and focused null, so only
 * enabled, disabled and loading are set for text and icons.
 */
val foregroundButtonPrimary = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgWhite,
    disabled = Colors.semanticDisabledFgOnGray,
    loading = Colors.semanticDisabledFgOnGray,
)

/**
 * Focused repeats the enabled token, while hovered and pressed switch to the low and high primary
 * fills.
 */
val backgroundButtonPrimary = StateButtonColors(
    enabled = Colors.semanticPrimaryBgMid,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Colors.semanticPrimaryBgLow,
    pressed = Colors.semanticPrimaryBgHigh,
    focused = Colors.semanticPrimaryBgMid,
    loading = Colors.semanticDisabledBgLow,
)

val foregroundButtonSecondary = StateButtonColors(
    enabled = Colors.semanticSecondaryFgHigh,
    disabled = Colors.semanticDisabledFgOnGray,
    loading = Colors.semanticDisabledFgOnGray,
)

/**
 * The secondary fill keeps its enabled token when pressed and focused, and only hovering changes
 * the fill; on press it is the stroke set below that moves to the high border.
 */
val backgroundButtonSecondary = StateButtonColors(
    enabled = Colors.semanticSecondaryBgLowOnGray,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Colors.semanticSecondaryBgLowOnWhite,
    pressed = Colors.semanticSecondaryBgLowOnGray,
    focused = Colors.semanticSecondaryBgLowOnGray,
    loading = Colors.semanticDisabledBgLow,
)

val strokeButtonSecondary = StateButtonColors(
    enabled = Colors.semanticSecondaryBorderLow,
    disabled = Colors.semanticDisabledBorderLow,
    hovered = Colors.semanticSecondaryBorderLow,
    pressed = Colors.semanticSecondaryBorderHigh,
    focused = Colors.semanticSecondaryBorderLow,
    loading = Colors.semanticDisabledBorderLow,
)

/**
 * This is the only foreground set here with a pressed colour: pressing a default button switches
 * the text to the primary high foreground token.
 */
val foregroundButtonDefault = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgHigh,
    disabled = Colors.semanticDisabledFgOnGray,
    pressed = Colors.semanticPrimaryFgHigh,
    loading = Colors.semanticDisabledFgOnGray,
)

val backgroundButtonDefault = StateButtonColors(
    enabled = Colors.semanticGrayNeutralBgWhite,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Colors.semanticGrayNeutralBgLightgray,
    pressed = Colors.semanticSecondaryBgLowOnWhite,
    focused = Colors.semanticGrayNeutralBgWhite,
    loading = Colors.semanticDisabledBgLow
)

/**
 * The default stroke stays light grey on hover and focus and turns to the primary high border when
 * pressed.
 */
val strokeButtonDefault = StateButtonColors(
    enabled = Colors.semanticGrayNeutralBorderLightgray,
    disabled = Colors.semanticDisabledBorderLow,
    hovered = Colors.semanticGrayNeutralBorderLightgray,
    pressed = Colors.semanticPrimaryBorderHigh,
    focused = Colors.semanticGrayNeutralBorderLightgray,
    loading = Colors.semanticDisabledBorderLow,
)

/**
 * Ghost styles pair a coloured foreground with a background that is transparent when enabled,
 * disabled, focused and loading, so a fill shows only on hover and press.
 */
val foregroundButtonGhostPrimary = StateButtonColors(
    enabled = Colors.semanticPrimaryFgHigh,
    disabled = Colors.semanticDisabledFgOnWhite,
    loading = Colors.semanticDisabledFgOnWhite
)

val backgroundButtonGhostPrimary = StateButtonColors(
    enabled = Transparent,
    disabled = Transparent,
    hovered = Colors.semanticGrayNeutralBgLightgray,
    pressed = Colors.semanticSecondaryBgLowOnGray,
    focused = Transparent,
    loading = Transparent
)

val foregroundButtonGhostNeutralBlack = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgHigh,
    disabled = Colors.semanticDisabledFgOnWhite,
    loading = Colors.semanticDisabledFgOnWhite
)

val backgroundButtonGhostNeutralBlack = StateButtonColors(
    enabled = Transparent,
    disabled = Transparent,
    hovered = Colors.semanticGrayNeutralBgLightgray,
    pressed = Colors.semanticGrayNeutralBgDarkgray,
    focused = Transparent,
    loading = Transparent
)

/**
 * The white ghost uses the same background tokens as the black ghost; only the foreground colour
 * differs.
 */
val foregroundButtonGhostNeutralWhite = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgWhite,
    disabled = Colors.semanticDisabledFgOnWhite,
    loading = Colors.semanticDisabledFgOnWhite
)

val backgroundButtonGhostNeutralWhite = StateButtonColors(
    enabled = Transparent,
    disabled = Transparent,
    hovered = Colors.semanticGrayNeutralBgLightgray,
    pressed = Colors.semanticGrayNeutralBgDarkgray,
    focused = Transparent,
    loading = Transparent,
)

/**
 * The danger ghost takes its hover and press fills from error tokens instead of grey ones.
 */
val foregroundButtonGhostDanger = StateButtonColors(
    enabled = Colors.semanticErrorFgHigh,
    disabled = Colors.semanticDisabledFgOnWhite,
    loading = Colors.semanticDisabledFgOnWhite
)

val backgroundButtonGhostDanger = StateButtonColors(
    enabled = Transparent,
    disabled = Transparent,
    hovered = Colors.semanticErrorBgLowOnWhite,
    pressed = Colors.semanticErrorBgLowOnGray,
    focused = Transparent,
    loading = Transparent,
)

val foregroundButtonDanger = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgWhite,
    disabled = Colors.semanticDisabledFgOnGray,
    loading = Colors.semanticDisabledFgOnGray
)

/**
 * Hovered uses a literal colour instead of a Colors token; every other state here uses a token.
 */
val backgroundButtonDanger = StateButtonColors(
    enabled = Colors.semanticErrorBgMid,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Color(0xFFEE4767),
    pressed = Colors.semanticErrorBgHigh,
    focused = Colors.semanticErrorBgMid,
    loading = Colors.semanticDisabledBgLow
)

val foregroundButtonOverlay = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgWhite,
    disabled = Colors.semanticDisabledFgOnGray,
    loading = Colors.semanticDisabledFgOnGray
)

/**
 * Overlay steps through the alpha black tokens: low at rest and on focus, mid on hover, high on
 * press.
 */
val backgroundButtonOverlay = StateButtonColors(
    enabled = Colors.semanticAlphaBlackBgLow,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Colors.semanticAlphaBlackBgMid,
    pressed = Colors.semanticAlphaBlackBgHigh,
    focused = Colors.semanticAlphaBlackBgLow,
    loading = Colors.semanticDisabledBgLow
)

val foregroundButtonSuccess = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgWhite,
    disabled = Colors.semanticDisabledFgOnGray,
    loading = Colors.semanticDisabledFgOnGray
)

/**
 * As with danger, hovered is a literal colour, and pressed takes a support mint token rather than
 * a success one.
 */
val backgroundButtonSuccess = StateButtonColors(
    enabled = Colors.semanticSuccessBgHigh,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Color(0xFF0FB46C),
    pressed = Colors.semanticSupportMintFgOnLow,
    focused = Colors.semanticSuccessBgHigh,
    loading = Colors.semanticDisabledBgLow
)
