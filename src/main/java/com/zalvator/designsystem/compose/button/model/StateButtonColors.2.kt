package com.zalvator.designsystem.compose.button.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import com.zalvator.designsystem.compose.theme.Colors

/**
 * Color set for one button layer, one entry per interaction state. hovered, pressed and focused
 * are nullable so a preset can omit a state. loading defaults to the enabled argument because a
 * Kotlin default may read earlier parameters, so a preset that names no loading colour shows its
 * enabled colour while loading.
 */
data class StateButtonColors(
    val enabled: Color,
    val disabled: Color,
    val hovered: Color? = null,
    val pressed: Color? = null,
    val focused: Color? = null,
    val loading: Color = enabled,
)

/**
 * Foreground presets set only enabled, disabled and loading. hovered, pressed and focused stay
 * null, except in foregroundButtonDefault, which also sets pressed.
 */
val foregroundButtonPrimary = StateButtonColors(
    enabled = Colors.semanticGrayNeutralFgWhite,
    disabled = Colors.semanticDisabledFgOnGray,
    loading = Colors.semanticDisabledFgOnGray,
)

/**
 * Every filled background preset gives loading the same disabled colour it uses for disabled, so a
 * loading button looks disabled rather than enabled.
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
 * pressed and focused reuse the enabled token, so pressing shows no background change here; the
 * matching stroke preset sets pressed to a different border token.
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

val strokeButtonDefault = StateButtonColors(
    enabled = Colors.semanticGrayNeutralBorderLightgray,
    disabled = Colors.semanticDisabledBorderLow,
    hovered = Colors.semanticGrayNeutralBorderLightgray,
    pressed = Colors.semanticPrimaryBorderHigh,
    focused = Colors.semanticGrayNeutralBorderLightgray,
    loading = Colors.semanticDisabledBorderLow,
)

val foregroundButtonGhostPrimary = StateButtonColors(
    enabled = Colors.semanticPrimaryFgHigh,
    disabled = Colors.semanticDisabledFgOnWhite,
    loading = Colors.semanticDisabledFgOnWhite
)

/**
 * Ghost backgrounds are Transparent in the enabled, disabled, focused and loading states, so only
 * hover and press paint a fill.
 */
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
 * The white ghost foreground still uses the on-white disabled token, the same one the
 * dark-on-light ghost variants use.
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
 * hovered is a raw Color literal rather than a Colors token, so it will not follow changes to the
 * theme tokens.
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
 * hovered is a raw Color literal, not a Colors token, and pressed borrows a mint support
 * foreground token instead of a success background token.
 */
val backgroundButtonSuccess = StateButtonColors(
    enabled = Colors.semanticSuccessBgHigh,
    disabled = Colors.semanticDisabledBgLow,
    hovered = Color(0xFF0FB46C),
    pressed = Colors.semanticSupportMintFgOnLow,
    focused = Colors.semanticSuccessBgHigh,
    loading = Colors.semanticDisabledBgLow
)
