/*
 * Reply to createReminder; every field defaults to null, so callers must null-check each one.
 */
package com.zalvator.data.data.remote.maintenance.reminder

data class CreateReminderResponse(
    val id: Int? = null,
    val templateId: Int? = null,
    val remindAt: String? = null,
    val isActive: Boolean? = null,
    val acknowledgeAt: String? = null,
    val createdAt: String? = null
)
