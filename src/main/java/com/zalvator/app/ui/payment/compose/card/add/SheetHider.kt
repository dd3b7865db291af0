/*
 * Suspends until sheetState.hide() returns; this is the public counterpart of the module internal
 * SheetHideEffect.
 */
package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Hides the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetHider(sheetState: SheetState) {
    sheetState.hide()
}
