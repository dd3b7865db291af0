/*
 * Suspends until the given sheet finishes hiding, then passes
 * BottomSheetState.CONFIRM_BOTTOM_SHEET to the callback, so the state change comes after the
 * animation.
 */
package com.zalvator.app.ui.compose.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
val HideSheetLambda: suspend (SheetState, (BottomSheetState) -> Unit) -> Unit = { sheetState, state ->
    sheetState.hide()
    state(BottomSheetState.CONFIRM_BOTTOM_SHEET)
}
