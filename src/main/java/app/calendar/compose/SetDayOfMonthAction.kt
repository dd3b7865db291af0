/*
 * Selects a day: copies calendar, sets the day of month on the copy and publishes it through
 * selectedDate.
 */
package app.calendar.compose

import androidx.compose.runtime.MutableState
import java.util.Calendar

class SetDayOfMonthAction(
    private val selectedDate: MutableState<Calendar>,
    private val calendar: Calendar,
    private val dayOfMonth: Int,
) : () -> Unit {
    override fun invoke() {
        // Cloning leaves the shared calendar unchanged.
        val newDate = calendar.clone() as Calendar
        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        selectedDate.value = newDate
    }
}
