package com.zalvator.app.ui.checkout.component

import androidx.compose.material3.SheetState

/**
 * Action to hide the given bottom sheet.
 */
class HideSheetAction(
        private val sheetState: SheetState,
) {
    /**
     * Suspends until the sheet's hide animation finishes.
     */
    suspend operator fun invoke() = sheetState.hide()
}
