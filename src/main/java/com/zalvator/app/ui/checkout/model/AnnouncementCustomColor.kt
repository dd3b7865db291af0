/*
 * Groups the styling for an announcement string: main and info backgrounds, a drawable icon
 * resource and the icon's color.
 */
package com.zalvator.app.ui.checkout.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class AnnouncementCustomColor(
    val announcement: String,
    val bgMain: Color,
    val bgInfo: Color,
    @DrawableRes val icon: Int,
    val iconColor: Color
)
