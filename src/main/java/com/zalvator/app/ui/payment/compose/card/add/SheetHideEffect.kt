/*
 * Suspends until sheetState.hide() returns; it is module internal, unlike SheetHider, whose body
 * is the same.
 */
package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Hides the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetHideEffect(sheetState: SheetState) {
    sheetState.hide()
}
