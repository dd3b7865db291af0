package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.unit.Dp

/**
 * Spacing steps s1..s15 and corner radii rounded1..rounded6, in the order defaultDimension passes
 * them. The JvmName getters are the names the Java callers use.
 */
class Dimensions(
    @get:JvmName("getS1_D9Ej5fM") val s1: Dp,
    @get:JvmName("getS2_D9Ej5fM") val s2: Dp,
    @get:JvmName("getS3_D9Ej5fM") val s3: Dp,
    @get:JvmName("getS4_D9Ej5fM") val s4: Dp,
    @get:JvmName("getS5_D9Ej5fM") val s5: Dp,
    @get:JvmName("getS6_D9Ej5fM") val s6: Dp,
    val s7: Dp,
    val s8: Dp,
    val s9: Dp,
    val s10: Dp,
    val s11: Dp,
    val s12: Dp,
    val s13: Dp,
    val s14: Dp,
    val s15: Dp,
    val rounded1: Dp,
    val rounded2: Dp,
    @get:JvmName("getRounded3_D9Ej5fM") val rounded3: Dp,
    val rounded4: Dp,
    val rounded5: Dp,
    val rounded6: Dp,
)
