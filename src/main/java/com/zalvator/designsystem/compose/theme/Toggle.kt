package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle

/**
 * Static local defaulting to Toggles, readable without a provider.
 */
val localToggles = staticCompositionLocalOf { Toggles }

val ToggleButtonStyle.lg get() = applySize(this, ToggleSizes.lg)
val ToggleButtonStyle.md get() = applySize(this, ToggleSizes.md)
val ToggleButtonStyle.sm get() = applySize(this, ToggleSizes.sm)
val ToggleButtonStyle.xs get() = applySize(this, ToggleSizes.xs)

/**
 * Copies every size-dependent field from the given ToggleSize; colors, rounded and bold are kept,
 * so size and shape modifiers can be chained in any order.
 */
fun applySize(style: ToggleButtonStyle, size: ToggleSize): ToggleButtonStyle = style.copy(
    cornerRadius = size.cornerRadius,
    iconSize = size.iconSize,
    paddingItem = size.paddingItem,
    paddingHorizontal = size.paddingHorizontal,
    toggleSize = size.toggleSize,
    textAppearance = size.textAppearance,
)

/**
 * rectangle and rounded set only the corner flag, and bold and medium set only the weight flag, so
 * they combine freely with a size.
 */
val ToggleButtonStyle.rectangle get() = copy(isRoundCorner = false)
val ToggleButtonStyle.rounded get() = copy(isRoundCorner = true)
val ToggleButtonStyle.bold get() = copy(isTextBold = true)
val ToggleButtonStyle.medium get() = copy(isTextBold = false)
