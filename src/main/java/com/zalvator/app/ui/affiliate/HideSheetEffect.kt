/*
 * Suspends until the given bottom sheet is hidden, so it must run in a coroutine.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.material3.SheetState

internal suspend fun HideSheetEffect(sheetState: SheetState) {
    sheetState.hide()
}
