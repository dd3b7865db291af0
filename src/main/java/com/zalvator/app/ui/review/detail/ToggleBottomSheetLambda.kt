package com.zalvator.app.ui.review.detail

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

// Hides the sheet when it is visible, otherwise shows it.
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ToggleBottomSheetLambda(scaffoldState: BottomSheetScaffoldState) {
    // isVisible is also true when the sheet only peeks, so a tap at peek height hides it rather
    // than expanding it.
    if (scaffoldState.bottomSheetState.isVisible) {
        scaffoldState.bottomSheetState.hide()
    } else {
        scaffoldState.bottomSheetState.show()
    }
}
