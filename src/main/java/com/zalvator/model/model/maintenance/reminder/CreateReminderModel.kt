/*
 * Reminder fields as a domain model, with all dates held as plain strings.
 */
package com.zalvator.model.model.maintenance.reminder

data class CreateReminderModel(
    val id: Int,
    val templateId: Int,
    val remindAt: String,
    val isActive: Boolean,
    val acknowledgeAt: String,
    val createdAt: String
)
