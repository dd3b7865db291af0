/*
 * Wraps SheetState.hide as a suspending callable; it must be invoked from a coroutine.
 */
package com.zalvator.app.ui.payment.compose.ipp

import androidx.compose.material3.SheetState

class HideSheetCoroutine(
    private val sheetState: SheetState
) {
    suspend operator fun invoke() = sheetState.hide()
}
