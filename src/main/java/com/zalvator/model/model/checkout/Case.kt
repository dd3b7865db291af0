/*
 * Fixed set of six constants; ordinals follow declaration order, starting with ANNOUNCEMENT.
 */
package com.zalvator.model.model.checkout

enum class Case {
    ANNOUNCEMENT,
    SNACK_BAR,
    DIALOG,
    BOTTOM_SHEET_VIEW,
    FULL_PAGE_ERROR,
    SNACK_BAR_WITH_LOADING
}
