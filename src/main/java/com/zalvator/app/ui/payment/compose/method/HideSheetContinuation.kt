package com.zalvator.app.ui.payment.compose.method

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hides the given [sheetState]. */
class HideSheetContinuation(private val sheetState: SheetState) {
    /**
     * Suspends until the hide animation finishes; the scope parameter is not used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
