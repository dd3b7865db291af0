/*
 * Calendar event pairing a date with a color; equality compares both values.
 */
package com.zalvator.designsystem.compose.calendar.model

import androidx.compose.ui.graphics.Color
import java.util.Date

data class Appointment(override val date: Date, val color: Color) : IEvent
