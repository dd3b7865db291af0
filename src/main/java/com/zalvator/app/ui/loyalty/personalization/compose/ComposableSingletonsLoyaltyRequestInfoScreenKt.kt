/*
 * Exposes the shared back-icon lambda as a package-level value.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.runtime.Composable

internal val backIconLambda: @Composable () -> Unit = BackIconLambda.backIcon
