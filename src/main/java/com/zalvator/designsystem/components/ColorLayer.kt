/*
 * Pairs a background colour with the foreground colour drawn over it.
 */
package com.zalvator.designsystem.components

data class ColorLayer(
    val backgroundColor: Int,
    val foregroundColor: Int
)
