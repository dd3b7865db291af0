package com.zalvator.model.model.order

import androidx.annotation.ColorRes
import com.zalvator.model.R

/**
 * Shipment statuses by their wire value, with the tag colors of the order list and the name sent
 * as order_status in analytics.
 */
enum class ShipmentState(
    val state: String,
    @ColorRes val backgroundColor: Int,
    @ColorRes val fontColor: Int,
    val analytic: String,
) {
    PAYMENT_FAILED("PAYMENT_FAILED", R.color.semantic_support_red_bg_lowest, R.color.semantic_support_red_fg_on_low, "Payment Failed"),
    PLACED("PLACED", R.color.semantic_support_orange_bg_lowest, R.color.semantic_support_orange_fg_on_low, "Placed"),
    ACCEPTED("ACCEPTED", R.color.semantic_support_orange_bg_lowest, R.color.semantic_support_orange_fg_on_low, "Accepted"),
    READYTOSHIP("READYTOSHIP", R.color.semantic_support_blue_bg_lowest, R.color.semantic_support_blue_fg_on_low, "Ready To Ship"),
    AWAITING_CONFIRMATION("AWAITING_CONFIRMATION", R.color.semantic_support_blue_bg_lowest, R.color.semantic_support_blue_fg_on_low, "Awaiting Confirmation"),
    DELIVERED("DELIVERED", R.color.semantic_support_mint_bg_lowest, R.color.semantic_support_mint_fg_on_low, "Delivered"),
    REVIEWED("REVIEWED", R.color.semantic_support_mint_bg_lowest, R.color.semantic_support_mint_fg_on_low, "Reviewed"),
    COMPLETED("COMPLETED", R.color.semantic_support_mint_bg_lowest, R.color.semantic_support_mint_fg_on_low, "Completed"),
    CANCELLED("CANCELLED", R.color.semantic_support_gray_bg_lowest, R.color.semantic_support_gray_fg_on_low, "Cancelled");

    companion object {
        /**
         * Empty for a status that matches no entry.
         */
        fun getAnalyticByState(state: String): String = entries.find { it.state == state }?.analytic.orEmpty()

        /**
         * Delivered, reviewed and completed shipments count as complete.
         */
        fun isShipmentStateComplete(state: String?): Boolean =
            state == DELIVERED.state || state == REVIEWED.state || state == COMPLETED.state
    }
}
