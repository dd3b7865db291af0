/*
 * Parcelable opening hours for one day, with the day name, start and end times and a position
 * index.
 */
package com.zalvator.model.model.seller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingDate(
    val day: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val index: Int? = null,
    var isOpenDay: Boolean? = false
) : Parcelable {
    /**
     * Ignores isOpenDay: a missing or empty time on either side means closed.
     */
    fun isAllDayClose(): Boolean {
        return startTime.isNullOrEmpty() || endTime.isNullOrEmpty()
    }

    /**
     * Null times print literally, for example "09:00 - null".
     */
    fun getDisplayTime() = "$startTime - $endTime"
}
