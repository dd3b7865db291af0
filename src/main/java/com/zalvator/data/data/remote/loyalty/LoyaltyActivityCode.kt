/*
 * Loyalty activity codes; this enum holds a single constant.
 */
package com.zalvator.data.data.remote.loyalty

enum class LoyaltyActivityCode {
    COMPLETED_PERSONAL_INFO
}
