/*
 * Exposes the shared composable from WrapUpIconLambda under an internal top-level name.
 */
package com.zalvator.app.ui.loyalty

import androidx.compose.runtime.Composable

internal val wrapUpIconLambda: @Composable (String) -> Unit = WrapUpIconLambda.instance
