/*
 * Shared contract for calendar event models: each exposes a java.util.Date value.
 */
package com.zalvator.designsystem.compose.calendar.model

import java.util.Date

interface IEvent {
  val date: Date
}
