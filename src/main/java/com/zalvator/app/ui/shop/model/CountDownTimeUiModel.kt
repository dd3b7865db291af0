package com.zalvator.app.ui.shop.model

/**
 * UI model for countdown timer.
 * Holds countdown values and visibility flags.
 */

data class CountDownTimeUiModel(
    var days: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0,
    val logoUrl: String? = null,
    val backgroundUrl: String? = null,
    val isShowTimer: Boolean = true,
    val isShowFlashSaleComponent: Boolean = true
)
