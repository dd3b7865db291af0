/*
 * Four snackbar styles, each pairing a drawable icon from this module's resources with its
 * matching color preset. Width and elevation are left to the modifiers in SnackbarKt.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.R
import presets.SnackbarColorPresets

object Snackbar {
    val success = SnackbarStyle(icon = R.drawable.ic_circle_check_fill, colors = SnackbarColorPresets.successSnackbar)
    val error = SnackbarStyle(icon = R.drawable.ic_circle_cross_fill, colors = SnackbarColorPresets.errorSnackbar)
    val warning = SnackbarStyle(icon = R.drawable.ic_hexagon_exclamation_line, colors = SnackbarColorPresets.warningSnackbar)
    val informative = SnackbarStyle(icon = R.drawable.ic_circle_information_line, colors = SnackbarColorPresets.infoSnackbar)
}
