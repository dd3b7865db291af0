/*
 * Bridges Sendbird's send-message callback into a coroutine producer. A sent message is mapped to
 * the domain model and pushed into the channel. A failure cancels the producer with a
 * ChatSendFailedException. Before cancelling, the repository's pending message with the same
 * messageId is marked failed and attached to that exception.
 */
package app.data.callbacks

import com.zalvator.domain.common.exception.ChatSendFailedException
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.mapToDomain
import com.sendbird.android.BaseChannel
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ChatSendHandler(
    private val channel: ProducerScope<BaseMessageModel>,
    private val repository: ChatRepositoryImpl,
    private val messageId: Long
) :
    BaseChannel.SendUserMessageHandler {

    override fun onSent(message: UserMessage?, e: SendBirdException?) {
        // When both a message and an error arrive, the error wins and nothing is emitted.
        if (message != null) {
            if (e != null) {
                channel.cancel(
                    e.message.toDefaultValue("Error"),
                    ChatSendFailedException(e.message ?: e.localizedMessage ?: e.toString(),
                        repository.pendingMessages[messageId]?.apply {
                            // apply marks the pending entry failed in place and passes it on. If
                            // messageId is not pending, null is attached instead.
                            setFailed(true)
                        })
                )
            } else {
                // trySendBlocking blocks this callback thread until the channel accepts the item
                // or is closed.
                channel.trySendBlocking(message.mapToDomain())
            }
        } else {
            channel.cancel(
                e!!.message.toDefaultValue("Error"),
                ChatSendFailedException(e.message ?: e.localizedMessage ?: e.toString(),
                    repository.pendingMessages[messageId]?.apply {
                        setFailed(true)
                    })
            )
        }
    }
}
