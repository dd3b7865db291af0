/*
 * Calendar event holding only a date; equality depends on that date alone.
 */
package com.zalvator.designsystem.compose.calendar.model

import java.util.Date

data class DisableDate(override val date: Date) : IEvent
