/*
 * Maps after-sales service types and a reminder source string to the fixed text labels sent to
 * analytics; any other value, including null, maps to null.
 */
package com.zalvator.app.util

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType

fun AfterSalesServicesType?.toBadgeAnalyticsValue() = when (this) {
    AfterSalesServicesType.PROFESSIONAL -> "Hire a Pro"
    AfterSalesServicesType.DIY -> "DIY"
    else -> null
}

fun AfterSalesServicesType?.toEventAnalyticsValue() = when (this) {
    AfterSalesServicesType.PROFESSIONAL -> "Hire a Pro View Detail Clicked"
    AfterSalesServicesType.DIY -> "DIY View Steps Clicked"
    else -> null
}

/**
 * Only the exact, case-sensitive string "notification" matches.
 */
fun String?.toReminderSourceAnalyticsValue() = when (this) {
    "notification" -> "Reminder Notification"
    else -> null
}
