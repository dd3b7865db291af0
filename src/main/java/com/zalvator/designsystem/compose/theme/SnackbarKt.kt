/*
 * Modifiers that copy a snackbar style with different corner or elevation settings. The default
 * modifier returns the receiver itself, without making a copy.
 */
@file:JvmName("SnackbarKt")

package com.zalvator.designsystem.compose.theme

val SnackbarStyle.fillWidth: SnackbarStyle
    get() = copy(isRoundedCorner = false)

val SnackbarStyle.floating: SnackbarStyle
    get() = copy(elevation = defaultDimension.s5)

val SnackbarStyle.normalWidth: SnackbarStyle
    get() = copy(isRoundedCorner = true)

val SnackbarStyle.default: SnackbarStyle
    get() = this
