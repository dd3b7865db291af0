/*
 * Converts a reminder creation response into CreateReminderModel by passing each field through
 * toDefaultValue; the JvmName annotation fixes the Java-visible class name that holds this
 * top-level function.
 */
@file:JvmName("CreateReminderModelKt")

package com.zalvator.model.model.maintenance.reminder

import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderResponse
import com.zalvator.extension.toDefaultValue

fun CreateReminderResponse.mapToDomain(): CreateReminderModel = CreateReminderModel(
    id = id.toDefaultValue(),
    templateId = templateId.toDefaultValue(),
    remindAt = remindAt.toDefaultValue(),
    isActive = isActive.toDefaultValue(),
    acknowledgeAt = acknowledgeAt.toDefaultValue(),
    createdAt = createdAt.toDefaultValue()
)
