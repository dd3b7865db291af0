/*
 * Composable column slot that renders nothing, for a card's empty top.
 */
package com.zalvator.app.ui.loyalty.history.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val emptyCardContentTop: @Composable ColumnScope.() -> Unit = {}
