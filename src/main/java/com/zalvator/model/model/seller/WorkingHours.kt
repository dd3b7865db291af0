/*
 * Parcelable weekly schedule with one optional WorkingDate per weekday. Every day defaults to
 * null, so an absent day must be handled by callers.
 */
package com.zalvator.model.model.seller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHours(
    val sunday: WorkingDate? = null,
    val saturday: WorkingDate? = null,
    val tuesday: WorkingDate? = null,
    val wednesday: WorkingDate? = null,
    val thursday: WorkingDate? = null,
    val friday: WorkingDate? = null,
    val monday: WorkingDate? = null,
) : Parcelable {
    /**
     * Capitalised English day names. Nothing here ties them to the properties, so any match
     * against WorkingDate.day happens elsewhere.
     */
    companion object {
        const val SUNDAY = "Sunday"
        const val MONDAY = "Monday"
        const val TUESDAY = "Tuesday"
        const val WEDNESDAY = "Wednesday"
        const val THURSDAY = "Thursday"
        const val FRIDAY = "Friday"
        const val SATURDAY = "Saturday"
    }
}
