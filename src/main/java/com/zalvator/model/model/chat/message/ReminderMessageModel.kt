/*
 * Holds a reminder chat message together with its parsed reminder payload, built by the mapper for
 * the REMINDER custom type. isRead, isFailed and data are mutable after construction.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.message.reminder.ReminderModel
import com.zalvator.model.model.chat.user.ChatUserModel

data class ReminderMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null,
    val type: String? = null,
    var data: ReminderModel? = null
) : BaseMessageModel {
    override var isFailed: Boolean = false

    /**
     * REMINDER is the customType value that the mapper's when branch matches to build this model.
     */
    companion object Type {
        const val REMINDER = "REMINDER"
    }
}
