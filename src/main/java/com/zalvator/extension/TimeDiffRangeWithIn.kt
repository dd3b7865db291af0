package com.zalvator.extension

/**
 * Range a time difference falls in, from [calculateTimeDiff].
 */
enum class TimeDiffRangeWithIn {
    NOW,
    HOUR,
    DAY,
    DAYS,
    WEEK_EQUAL,
    WEEK,
    YEAR,
    YEARS,
}
