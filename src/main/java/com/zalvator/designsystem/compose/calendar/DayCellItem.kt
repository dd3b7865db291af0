/*
 * Renders one day cell of the month grid: the number, its text and background colours, up to a
 * capped number of appointment dots, and a click that writes a new selected date. CalendarGrid
 * builds one instance per grid item from the padded day list, the shared selection state, the
 * displayed month and the event list, then calls it with an index into that list. A cell counts as
 * active when minDay is set, its day is not before today (any day passes when today is null), and
 * no DisableDate falls on it. The text colour and the click handler both apply this rule.
 */
package com.zalvator.designsystem.compose.calendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.designsystem.compose.calendar.model.Appointment
import com.zalvator.designsystem.compose.calendar.model.DisableDate
import com.zalvator.designsystem.compose.calendar.model.IEvent
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import java.util.Calendar
import kotlin.math.min

/**
 * Draws one grid cell. A day value of -1 marks an empty padding cell, which shows no text and
 * cannot be selected.
 */
class DayCellItem(
    private val days: List<Int>,
    private val selected: MutableState<Calendar>,
    private val calendar: Calendar,
    private val events: List<IEvent>?,
    private val minDay: Int?,
    private val today: Int?,
    private val maxItems: Int
) {
    /**
     * index must lie within days. Each call matches the cell against the full event list again.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val dayValue = days[index]
        // This stays null for padding cells, because a real Calendar never has a DAY_OF_MONTH of
        // -1. It also stays null for every cell outside the selected date's month and year.
        val selectedDay = if (selected.value.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
            selected.value.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            selected.value.get(Calendar.DAY_OF_MONTH) == dayValue
        ) {
            dayValue
        } else {
            null
        }

        val dayText = if (dayValue <= 0) "" else "$dayValue"

        // Matches on day of month, month and year, so a DisableDate disables only its own date.
        val isDisableDate =
            events?.filterIsInstance<DisableDate>()?.any {
                // A new Calendar is built from the event date for every field compared. The
                // trailing == true turns a null events list into false, which means nothing is
                // disabled.
                Calendar.getInstance().apply {
                    time = it.date
                }.get(Calendar.DAY_OF_MONTH) == dayValue
                        && Calendar.getInstance().apply {
                    time = it.date
                }.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && Calendar.getInstance().apply {
                    time = it.date
                }.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            } == true

        // Uses the same day, month and year match as above, so an appointment shows only on its own
        // date.
        val appointmentList = events
            ?.filterIsInstance<Appointment>()
            ?.filter {
                // A null events list leaves appointmentList null, so the cell draws no dots.
                Calendar.getInstance().apply {
                    time = it.date
                }.get(Calendar.DAY_OF_MONTH) == dayValue
                        && Calendar.getInstance().apply {
                    time = it.date
                }.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && Calendar.getInstance().apply {
                    time = it.date
                }.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            }

        // The selection is checked first, so a selected date is white even when other rules would
        // grey it. Example: in the current month with today = 15, day 14 is disabled-grey, day 15
        // gets the primary colour and day 16 the active grey. In a later month, today is null, so
        // (today ?: 0) is 0 and every day passes unless it is disabled. Padding cells fail the
        // check but show no text.
        val textColor = when {
            selectedDay != null && dayValue == selectedDay -> {
                Colors.semanticGrayNeutralFgWhite
            }

            minDay != null -> {
                if (dayValue >= (today ?: 0) && !isDisableDate) {
                    if (today != null && dayValue == today) {
                        Colors.semanticPrimaryFgHigh
                    } else {
                        Colors.semanticSupportGrayBgHigh
                    }
                } else {
                    Colors.semanticDisabledFgOnWhite
                }
            }

            else -> {
                Colors.semanticDisabledFgOnWhite
            }
        }

        // Only the selected date and today get a fill, and a disabled today keeps its today
        // background.
        val backgroundColor = when {
            selectedDay != null && dayValue == selectedDay -> {
                Colors.semanticPrimaryBgMid
            }

            else ->
                if (dayValue >= 0 && today != null && dayValue == today) {
                    Colors.semanticSecondaryBgLowOnWhite
                } else {
                    Color.Transparent
                }
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The fixed size keeps every cell the same square whatever the column width, and the
            // outer Box centres it.
            ConstraintLayout(
                modifier = Modifier
                    .size(defaultDimension.s7)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(defaultDimension.rounded4)
                    )
                    .clickable(onClick = {
                        if (dayValue > 0 && minDay != null && dayValue >= (today ?: 0) && !isDisableDate) {
                            // This uses the same rule as the active text colour, plus dayValue > 0
                            // to rule out padding cells. A new Calendar is assigned rather than
                            // the old one changed, because the state notifies readers only on
                            // assignment. The new value keeps the displayed month's year, month
                            // and time of day, with the clicked day.
                            selected.value = Calendar.getInstance().apply {
                                time = calendar.time
                                set(Calendar.DAY_OF_MONTH, dayValue)
                            }
                        }
                    } )
            ) {
                // The number is centred in the square, while the dots row is pinned to the bottom
                // edge, so the number's position does not depend on how many dots there are.
                val (dayRef, dotsRef) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(dayRef) {
                        centerTo(parent)
                    },
                    text = dayText,
                    color = textColor,
                    style = Typography.numericMedium4,
                )
                Row(
                    modifier = Modifier
                        .constrainAs(dotsRef) {
                            bottom.linkTo(parent.bottom)
                            centerHorizontallyTo(parent)
                        }
                        .padding(bottom = defaultDimension.s2),
                    horizontalArrangement = Arrangement.spacedBy(defaultDimension.s2),
                    verticalAlignment = Alignment.Top,
                ) {
                    // At most maxItems dots are drawn, in list order. maxItems must not be
                    // negative, because take rejects a negative count.
                    appointmentList
                        ?.take(min(maxItems, appointmentList.size))
                        ?.forEach { appointment ->
                            Box(
                                modifier = Modifier
                                    .size(defaultDimension.s2)
                                    .clip(CircleShape)
                                    .background(color = appointment.color)
                                    .then(other = if (today != null) {
                                        // Only dots in today's cell get the thin border.
                                        if (dayValue == today) {
                                            Modifier.border(
                                                border = BorderStroke(
                                                    0.5.dp, Colors.semanticGrayNeutralBorderWhite)
                                            )
                                        } else { Modifier }
                                    } else { Modifier })
                                ,
                            )
                        }
                }
            }
        }
    }
}
