/*
 * Pairs the colours with a size; by default isVertical is true and the size is lg.
 */
package com.zalvator.designsystem.compose.textarea.model

data class TextAreaStyle(
    val color: TextAreaColor,
    val isVertical : Boolean = true,
    val size: TextAreaSize = TextAreaSizes.lg,
)
