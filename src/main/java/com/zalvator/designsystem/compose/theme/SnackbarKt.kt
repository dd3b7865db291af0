@file:JvmName("SnackbarKt")

package com.zalvator.designsystem.compose.theme

/**
 * FillWidth and NormalWidth only toggle corner rounding; elevation is left as it was.
 */
val SnackbarStyle.FillWidth: SnackbarStyle
    get() = copy(roundedCorner = false)

val SnackbarStyle.Floating: SnackbarStyle
    get() = copy(elevation = defaultDimension.s5)

val SnackbarStyle.NormalWidth: SnackbarStyle
    get() = copy(roundedCorner = true)

/**
 * Returns the receiver unchanged and copies nothing.
 */
val SnackbarStyle.Default: SnackbarStyle
    get() = this
