package com.zalvator.app.ui.compose.component

/** What a confirm bottom sheet reports: closed without confirming, or confirmed (callers dispatch by ordinal). */
enum class BottomSheetState { CLOSE_BOTTOM_SHEET, CONFIRM_BOTTOM_SHEET }
