/*
 * Supplies the standard Material 3 bottom sheet drag handle with its default look.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object PointDragHandleLambda {
    @Composable
    operator fun invoke() = BottomSheetDefaults.DragHandle()
}
