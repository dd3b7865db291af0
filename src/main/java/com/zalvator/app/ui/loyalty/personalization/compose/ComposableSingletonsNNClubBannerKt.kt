/*
 * Exposes the shared point-icon lambda, which takes one String, as a package-level value.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.runtime.Composable

internal val pointIconLambda: @Composable (String) -> Unit = PointIconLambda.pointIcon
