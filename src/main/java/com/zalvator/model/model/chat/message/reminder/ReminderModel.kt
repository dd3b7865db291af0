/*
 * Describes a reminder by its type, visibility flags, message text and list of actions, each
 * nullable.
 */
package com.zalvator.model.model.chat.message.reminder

data class ReminderModel(
    val type: String? = null,
    val visible: VisibleModel? = null,
    val message: String? = null,
    val actions: List<ActionsModel>? = null
)
