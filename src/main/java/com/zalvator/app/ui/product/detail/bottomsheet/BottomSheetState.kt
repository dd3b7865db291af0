package com.zalvator.app.ui.product.detail.bottomsheet

/**
 * Events the add-to-cart sheet sends to its host.
 */
enum class BottomSheetState { CLOSE_BOTTOM_SHEET, OPEN_MY_CART }
