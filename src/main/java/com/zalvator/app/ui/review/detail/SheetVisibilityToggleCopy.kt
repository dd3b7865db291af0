/*
 * Toggles the scaffold's bottom sheet by reading isVisible. It must run in a coroutine, because
 * both hide and show suspend.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun SheetVisibilityToggleCopy(scaffoldState: BottomSheetScaffoldState) {
    if (scaffoldState.bottomSheetState.isVisible) {
        scaffoldState.bottomSheetState.hide()
    } else {
        scaffoldState.bottomSheetState.show()
    }
}
