package com.zalvator.extension

/**
 * What a displayed date belongs to; within a day a chat shows the time, the others the hours ago.
 */
enum class DateType {
    CHAT,
    POST,
    NOTIFICATION,
}
