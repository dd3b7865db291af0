/*
 * Supplies the Radio object to compositions through a static composition local. It also adds
 * chainable modifiers, such as Radio.default.size12.bold, and each one returns a fresh copy of the
 * style it is called on.
 */
@file:JvmName("RadioKt")

package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvator.designsystem.compose.radio.model.RadioStyle

val LocalRadio: ProvidableCompositionLocal<Radio> = staticCompositionLocalOf { Radio }

val RadioStyle.bold: RadioStyle
    get() = copy(isTextBold = true)
val RadioStyle.medium: RadioStyle
    get() = copy(isTextBold = false)

/**
 * Each size modifier replaces the text appearance and the item padding together, so both always
 * come from the same RadioSizes preset.
 */
val RadioStyle.size12: RadioStyle
    get() = copy(
        textAppearance = RadioSizes.size12.textAppearance,
        paddingItem = RadioSizes.size12.paddingItem,
    )

val RadioStyle.size14: RadioStyle
    get() = copy(
        textAppearance = RadioSizes.size14.textAppearance,
        paddingItem = RadioSizes.size14.paddingItem,
    )

val RadioStyle.size16: RadioStyle
    get() = copy(
        textAppearance = RadioSizes.size16.textAppearance,
        paddingItem = RadioSizes.size16.paddingItem,
    )
