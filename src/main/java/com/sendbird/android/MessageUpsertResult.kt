/*
 * Pairs the message that was replaced, if any, with the inserted or updated message and its
 * sending-status transition; toString prints the requestId and status of both.
 */
package com.sendbird.android

data class MessageUpsertResult(
    val deletedMessage: BaseMessage?,
    val upsertedMessage: BaseMessage,
    val type: UpsertType = UpsertType.NOTHING,
) {

    enum class UpsertType {
        PENDING_CREATED,
        PENDING_TO_FAILED,
        PENDING_TO_SUCCEEDED,
        FAILED_TO_SUCCEEDED,
        FAILED_TO_PENDING,
        NOTHING,
    }

    override fun toString(): String {
        return "[$type] ${deletedMessage?.requestId}[${deletedMessage?.sendingStatus}] -> ${upsertedMessage.requestId}[${upsertedMessage.sendingStatus}]"
    }
}
