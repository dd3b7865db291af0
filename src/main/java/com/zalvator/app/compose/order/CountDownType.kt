package com.zalvator.app.compose.order

/**
 * Unit of the payment countdown: hours while an hour or more is left, then minutes.
 */
enum class CountDownType {
    HOURS,
    MINUTES
}
