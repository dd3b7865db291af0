/*
 * Holds campaign type names as compile-time string constants.
 */
package com.zalvator.data.data.remote.campaign

object CampaignType {
    const val ONGOING_FLASH_SALE = "ongoing-flash-sale"
}
