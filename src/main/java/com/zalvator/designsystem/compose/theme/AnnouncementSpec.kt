/*
 * Immutable settings for one announcement style; callers must supply only the icon and three
 * colors.
 */
package com.zalvator.designsystem.compose.theme

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import presets.AnnouncementPresets

/**
 * containerColor holds low and high variants, unlike the single border and label colors.
 */
data class AnnouncementSpec(
    @DrawableRes val icon: Int,
    val containerColor: EmphasisColor,
    val borderColor: Color,
    val labelColor: Color,
    val cornerRadius: Dp = defaultDimension.s3,
    val isShowLabel: Boolean = true,
    val elevation: Dp = 0.dp,
    val size: AnnouncementSize = AnnouncementPresets.emptySize,
    val isHighEmphasis: Boolean = false,
)
