/*
 * Bundles a snackbar's icon resource and colors with optional elevation, rounding and centering,
 * which default to zero elevation and off.
 */
package com.zalvator.designsystem.compose.theme

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.snackbar.model.SnackbarColor

data class SnackbarStyle(
    @DrawableRes val icon: Int,
    val colors: SnackbarColor,
    val elevation: Dp = 0.dp,
    val isRoundedCorner: Boolean = false,
    val isCenterHorizontally: Boolean = false
)
