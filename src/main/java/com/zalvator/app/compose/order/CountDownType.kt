package com.zalvator.app.compose.order

import androidx.annotation.StringRes
import com.zalvator.app.R

/**
 * Unit of the payment countdown: hours while an hour or more is left, then minutes.
 */
enum class CountDownType(@StringRes val textRes: Int) {
    HOURS(R.string.hours),
    MINUTES(R.string.mins)
}
