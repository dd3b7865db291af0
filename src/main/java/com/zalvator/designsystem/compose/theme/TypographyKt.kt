/*
 * Builds the two font families the text styles draw on, each mapping Normal, Medium and Bold to
 * bundled font resources, and exposes the Typography object to composables through a static
 * composition local.
 */
@file:JvmName("TypographyKt")

package com.zalvator.designsystem.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalvator.designsystem.compose.R

public val ibmFontFamily: FontFamily =
    FontFamily(
        Font(R.font.ibm_regular, weight = FontWeight.Normal),
        Font(R.font.ibm_medium, weight = FontWeight.Medium),
        Font(R.font.ibm_bold, weight = FontWeight.Bold)
    )

public val poppinsFontFamily: FontFamily =
    FontFamily(
        Font(R.font.poppins_regular, weight = FontWeight.Normal),
        Font(R.font.poppins_medium, weight = FontWeight.Medium),
        Font(R.font.poppins_bold, weight = FontWeight.Bold)
    )

/**
 * A static local makes any change of the provided value recompose the whole subtree; the default
 * lambda returns the Typography singleton when nothing is provided.
 */
public val localTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography }
