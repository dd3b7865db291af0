/*
 * Holds one shared empty composable lambda with a ColumnScope receiver, exposed as a single
 * instance.
 */
package com.zalvator.designsystem.compose.anouncement

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object BlueprintAnnouncementCardLambda {
  val instance: (@Composable ColumnScope.() -> Unit) = {}
}
