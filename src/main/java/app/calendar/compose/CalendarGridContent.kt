/*
 * Fills a lazy grid with weekday header cells followed by one cell per entry of dayItems, while
 * WeekdayHeaderItem and DayCellItem draw them from the state passed in here.
 */
package app.calendar.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.zalvator.designsystem.compose.calendar.DayCellItem
import com.zalvator.designsystem.compose.calendar.WeekdayHeaderItem
import java.util.Calendar

class CalendarGridContent(
    private val headerItems: ArrayList<String>,
    private val dayItems: List<Int?>,
    private val selectedDate: MutableState<Calendar>,
    private val calendar: Calendar,
    private val rowItems: List<IntRange>,
    private val firstIndex: Int?,
    private val lastIndex: Int?,
    private val spanCount: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Headers are added first, so they take the first headerItems.size grid positions.
        scope.items(headerItems.size, itemContent = WeekdayHeaderItem(headerItems))
        scope.items(dayItems.size, itemContent = DayCellItem(dayItems, selectedDate, calendar, rowItems, firstIndex, lastIndex, spanCount))
    }
}
