/*
 * Animates the sheet closed and then reports CLOSE_BOTTOM_SHEET, so invoke must run inside a
 * coroutine.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.material3.SheetState

class HideBottomSheetAction(private val sheetState: SheetState, private val onClose: (BottomSheetState) -> Unit) {
    suspend operator fun invoke() {
        sheetState.hide()
        onClose(BottomSheetState.CLOSE_BOTTOM_SHEET)
    }
}
