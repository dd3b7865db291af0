/*
 * Shows a month calendar that pages sideways through months, with a header holding the month name,
 * year and previous/next buttons above a grid of days. A base Calendar is taken at first
 * composition, and each pager page is a month offset from it: page initialPage is the base month,
 * and each page step is one month. Arrow clicks and swipes share one page counter, and two effects
 * keep that counter and the pager in step. CalendarGrid turns one month into seven weekday labels
 * plus padded day cells. It hands each cell to WeekdayHeaderItem or DayCellItem, which read and
 * write the shared selected-date state.
 */
package com.zalvator.designsystem.compose.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NavigateBefore
import androidx.compose.material.icons.filled.NavigateNext
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.calendar.model.Appointment
import com.zalvator.designsystem.compose.calendar.model.DisableDate
import com.zalvator.designsystem.compose.calendar.model.IEvent
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import java.util.Calendar
import java.util.Locale

/**
 * list supplies appointments and disabled dates to every cell of every page. state, when given,
 * holds the selected date, so the caller can observe clicks. maxEvents caps the dots drawn per
 * day.
 */
@Composable
fun BlueprintCalendar(
    list: List<IEvent>? = null,
    state: MutableState<Calendar>? = null,
    maxEvents: Int = 2,
) {
    // This is the base month for every page offset. It is remembered and never reassigned here, so
    // the pages stay tied to the month shown at first composition.
    val calendar = remember { mutableStateOf(Calendar.getInstance()) }
    // The caller's state is used when passed, so a date picked in a cell is visible outside; the
    // last preview reads it that way.
    val selectedDateState = remember { state ?: mutableStateOf(Calendar.getInstance()) }

    // Start in the middle of the pager so months can be paged in both directions
    val initialPage = Int.MAX_VALUE / 2

    // Arrow clicks change this value and the effect below animates the pager to it. Once a swipe
    // settles it follows the shown page, so an arrow steps from the page on screen.
    val currentPage = remember { mutableIntStateOf(initialPage) }
    // This is written by the effect keyed on the pager's current page, and stays empty until that
    // effect first runs.
    val monthLabel = remember { mutableStateOf("") }

    // With Int.MAX_VALUE pages and a start in the middle, there are about 1.07 billion months
    // available in each direction.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { Int.MAX_VALUE }
    )

    // This restarts on each counter change, so quick repeated clicks retarget the running
    // animation to the latest page.
    LaunchedEffect(currentPage.intValue) { pagerState.animateScrollToPage(currentPage.intValue) }
    // Writing back the settled page makes the next arrow count from it. If the counter already
    // holds that value, the write triggers nothing.
    LaunchedEffect(pagerState.settledPage) { currentPage.intValue = pagerState.settledPage }

    // This is keyed on currentPage rather than settledPage, so the label changes as soon as
    // another page becomes the closest one during a drag or animation. Example: at page
    // initialPage - 1, the clone moves one month back from the base month.
    LaunchedEffect(pagerState.currentPage) {
        // The clone is needed because add would otherwise move the shared base Calendar, and with
        // it every page.
        val newCal = calendar.value.clone() as Calendar
        newCal.add(Calendar.MONTH, pagerState.currentPage - initialPage)
        // The LONG style gives the full month name in the default locale, and the four-digit year
        // is appended after a space.
        monthLabel.value = newCal.getDisplayName(
            Calendar.MONTH, Calendar.LONG, Locale.getDefault()
        ) + " ${newCal.get(Calendar.YEAR)}"
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(defaultDimension.s4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = monthLabel.value,
                style = Typography.label1
            )
            Spacer(modifier = Modifier.weight(1f))
            // Lowering the counter starts the effect keyed on it, which animates one page back
            // from the page the counter last held.
            Card(
                modifier = Modifier
                    .padding(defaultDimension.s2)
                    .clickable(onClick = { currentPage.intValue -= 1 }),
                shape = RoundedCornerShape(defaultDimension.rounded3),
                colors = CardDefaults.cardColors(
                    containerColor = Colors.semanticGrayNeutralBgLightgray
                ),
                content = {
                    Icon(
                        modifier = Modifier
                            .padding(defaultDimension.s3)
                            .size(defaultDimension.s3),
                        imageVector = Icons.Default.NavigateBefore,
                        contentDescription = Icons.Default.NavigateBefore.name,
                        tint = Colors.semanticGrayNeutralFgHigh
                    )
                }
            )
            // This works like the previous button, but moves one page forward.
            Card(
                modifier = Modifier
                    .padding(defaultDimension.s2)
                    .clickable(onClick = { currentPage.intValue += 1 }),
                shape = RoundedCornerShape(defaultDimension.rounded3),
                colors = CardDefaults.cardColors(
                    containerColor = Colors.semanticGrayNeutralBgLightgray
                ),
                content = {
                    Icon(
                        modifier = Modifier
                            .padding(defaultDimension.s3)
                            .size(defaultDimension.s3),
                        imageVector = Icons.Default.NavigateNext,
                        contentDescription = Icons.Default.NavigateNext.name,
                        tint = Colors.semanticGrayNeutralFgHigh
                    )
                }
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth().padding(horizontal = defaultDimension.s4),
            color = Colors.semanticSupportGrayBorderOnWhite
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            val displayedDate = calendar.value.clone() as Calendar
            // Each page works on its own clone, so two pages composed side by side mid-swipe never
            // share a Calendar. If the base day is 31, add clamps it to 30 in a 30-day month; the
            // grid uses only month and year, so this is harmless.
            displayedDate.add(Calendar.MONTH, page - initialPage)
            CalendarGrid(list = list, selectedDate = selectedDateState, displayedDate = displayedDate, maxEvents = maxEvents)
        }
    }
}

/**
 * Lays out one month as seven weekday labels followed by the day numbers. The numbers are padded
 * with -1 so the first day falls under its weekday and the last row is full. Only the month and
 * year of displayedDate shape the layout.
 */
@Composable
fun CalendarGrid(
    list: List<IEvent>?,
    selectedDate: MutableState<Calendar>,
    displayedDate: Calendar,
    maxEvents: Int,
) {
    // This is read on every composition, so today and minDay follow the clock whenever the grid
    // recomposes.
    val now = Calendar.getInstance()
    // Today's day of month, only when the displayed month is the current one
    val today = if (displayedDate.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
        displayedDate.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    ) {
        now.get(Calendar.DAY_OF_MONTH)
    } else {
        null
    }
    // This non-null value switches cells to the active colours. Year and month are compared
    // together, so the current month and every later month pass.
    val minDay = if (displayedDate.get(Calendar.YEAR) * 12 + displayedDate.get(Calendar.MONTH) >=
        now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
    ) {
        // Example: when the January after a current December is displayed, (year+1)*12+0 is
        // compared with year*12+11 and passes. The cells only check this value for null.
        now.get(Calendar.DAY_OF_MONTH)
    } else {
        null
    }

    // Calendar.SUNDAY is 1 and SATURDAY is 7, so these labels run Sunday to Saturday whatever
    // first weekday the locale uses. The leading count below relies on the same order.
    val weekdays = (1..7).map { dayOfWeek ->
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
        }.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
    }

    val daysInMonth = displayedDate.getActualMaximum(Calendar.DAY_OF_MONTH)
    val firstOfMonth = displayedDate.clone() as Calendar
    firstOfMonth.set(Calendar.DAY_OF_MONTH, 1)
    // DAY_OF_WEEK is 1 for Sunday, so a month starting on Sunday gets 0 empty cells, and one
    // starting on Saturday gets 6.
    val leadingCount = firstOfMonth.get(Calendar.DAY_OF_WEEK) - 1
    val monthDays = (1..daysInMonth).toList()
    // Empty cells (-1) fill the week before the first and after the last day
    val leadingCells = List(leadingCount) { -1 }
    // This pads the total to a multiple of 7, and the outer % 7 turns an already full last row
    // into 0 instead of 7. Example: 3 leading cells plus 31 days is 34, and 34 % 7 = 6, so 1
    // trailing cell gives 35 cells, or five rows. With 0 leading cells and 28 days, (7 - 0) % 7 =
    // 0.
    val trailingCount = (7 - (leadingCount + daysInMonth) % 7) % 7
    val trailingCells = List(trailingCount) { -1 }
    val days = leadingCells + monthDays + trailingCells

    // Seven fixed columns put the seven labels in the first row, and each later row holds one
    // week.
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = Modifier.padding(
            start = defaultDimension.s4,
            top = defaultDimension.s3,
            end = defaultDimension.s4,
            bottom = defaultDimension.s5
        ),
        verticalArrangement = Arrangement.spacedBy(defaultDimension.s2)
    ) {
        // The labels are added first, so days[0] is the eighth grid item. A helper object is built
        // for each item and called with the item scope.
        items(weekdays.size) { index ->
            WeekdayHeaderItem(weekdays)(this, index)
        }
        items(days.size) { index ->
            DayCellItem(days, selectedDate, displayedDate, list, minDay, today, maxEvents)(this, index)
        }
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun PreviewBlueprintCalendarWithAppointment() {
    // Two appointments fall on today, so today's cell shows two dots under the default cap. A
    // third falls two days ahead, and shows on the next month's page if that crosses a month end.
    BlueprintCalendar(
        list = listOf(
            Appointment(date = Calendar.getInstance().time, color = Colors.foundationPink600),
            Appointment(date = Calendar.getInstance().time, color = Colors.foundationAmber400),
            Appointment(date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.time, color = Colors.foundationAmber400)
        )
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun PreviewBlueprintCalendarWithDisableDate() {
    // The date four days ahead shows the disabled colour and ignores clicks.
    BlueprintCalendar(
        list = listOf(DisableDate(date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 4) }.time))
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun PreviewBlueprintCalendarWithSelectedDateState() {
    val selectedState = remember { mutableStateOf(Calendar.getInstance()) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = "${selectedState.value.get(Calendar.DAY_OF_MONTH)} ${
                            selectedState.value.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                java.util.Locale.getDefault()
                            )
                        } ${selectedState.value.get(Calendar.YEAR)}",
            style = AppTheme.typography.heading3
        )
        // The heading above reads the same state, so clicking an active day in this calendar
        // updates it.
        BlueprintCalendar(
            state = selectedState
        )
    }
}
