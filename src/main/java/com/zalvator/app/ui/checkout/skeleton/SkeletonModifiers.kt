package com.zalvator.app.ui.checkout.skeleton

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalvator.designsystem.compose.theme.AppTheme

/** A skeleton block: [modifier] (its size) clipped to the theme's small rounded corners. */
@Composable
fun Modifier.skeletonShape(modifier: Modifier): Modifier = then(modifier).clip(RoundedCornerShape(AppTheme.dimens.rounded4))

/** The height of one skeleton text line. */
@Composable
fun Modifier.skeletonSpacing(): Modifier = height(AppTheme.dimens.s4)
