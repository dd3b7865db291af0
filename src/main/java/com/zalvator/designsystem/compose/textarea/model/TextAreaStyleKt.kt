/*
 * Supplies the text area presets through a composition local and lets callers derive orientation
 * and size variants of a TextAreaStyle by data-class copy.
 */
package com.zalvator.designsystem.compose.textarea.model

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local whose default value is the TextAreas object itself, so reading it works even where
 * nothing provides one.
 */
public val LocalTextArea: ProvidableCompositionLocal<TextAreas> =
    staticCompositionLocalOf { TextAreas }

/**
 * Each modifier returns a copy, so chains like highEmphasis.vertical.lg leave the base style
 * unchanged.
 */
public val TextAreaStyle.horizontal: TextAreaStyle
    get() = copy(isVertical = false)

public val TextAreaStyle.vertical: TextAreaStyle
    get() = copy(isVertical = true)

public val TextAreaStyle.sm: TextAreaStyle
    get() = copy(size = TextAreaSizes.sm)

public val TextAreaStyle.md: TextAreaStyle
    get() = copy(size = TextAreaSizes.md)

public val TextAreaStyle.lg: TextAreaStyle
    get() = copy(size = TextAreaSizes.lg)
