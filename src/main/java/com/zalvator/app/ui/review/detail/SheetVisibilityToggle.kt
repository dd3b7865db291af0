/*
 * Flips a scaffold's bottom sheet: it hides the sheet when it is visible and shows it otherwise,
 * suspending until that call returns.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun SheetVisibilityToggle(scaffoldState: BottomSheetScaffoldState) {
    if (scaffoldState.bottomSheetState.isVisible) {
        scaffoldState.bottomSheetState.hide()
    } else {
        scaffoldState.bottomSheetState.show()
    }
}
