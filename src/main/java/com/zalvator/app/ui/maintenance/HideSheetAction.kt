/*
 * Wraps SheetState.hide as a suspend action, so callers must run it inside a coroutine.
 */
package com.zalvator.app.ui.maintenance

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

class HideSheetAction(private val sheetState: SheetState) {
    @OptIn(ExperimentalMaterial3Api::class)
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
