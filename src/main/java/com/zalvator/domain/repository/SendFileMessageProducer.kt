/*
 * Uploads a file to a group channel through SendBird and reports progress as a stream of chat
 * events on the given producer. A missing uri or a file over 10,000,000 bytes cancels the
 * producer; otherwise the channel is looked up in repository.channelsByUrl and the send starts.
 * The pending message that the send returns is stored in repository.messagesById under a
 * millisecond timestamp key. The progress and completion callbacks read it back by that key to
 * attach it to ChatUploadingEvent and ChatUploadedEvent. A failure marks that stored message as
 * failed and cancels the producer with ChatSendFailedException.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.chat.SendFileMessageRequest
import com.zalvator.domain.common.exception.ChatSendFailedException
import com.zalvator.domain.common.exception.FileLimitExceededException
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.chat.channel.mapToDomain
import com.zalvator.model.model.chat.event.ChatBaseEvent
import com.zalvator.model.model.chat.event.ChatUploadedEvent
import com.zalvator.model.model.chat.event.ChatUploadingEvent
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.model.model.chat.message.VideoMessageModel
import com.zalvator.model.model.chat.message.mapToDomain
import com.sendbird.android.BaseChannel
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import java.util.Date

internal suspend fun sendFileMessageProducer(
    producer: ProducerScope<ChatBaseEvent>,
    request: SendFileMessageRequest,
    repository: ChatRepositoryImpl,
) {
    // Serves both as the key into repository.messagesById and, through Date(tempId), as the
    // createdAt shown on the pending message.
    val tempId = System.currentTimeMillis()
    if (request.uri != null) {
        // The check is strict, so a file of exactly 10,000,000 bytes is still sent; this path
        // returns before awaitClose.
        if (request.file?.length().toDefaultValue() > 10_000_000L) { // 10MB
            val exception = FileLimitExceededException("File limit exceeded")
            producer.cancel(message = "File limit exceeded", cause = exception)
            return
        }

        // A Float scale makes the progress division below floating-point rather than integer
        // division.
        val max = 100.0F

        // Files larger than the limit were rejected above, so the length passed to toInt fits in
        // an Int; two square thumbnails are requested.
        val params =
            FileMessageParams()
                .setFile(request.file)
                .setFileName(request.file?.name ?: System.currentTimeMillis().toString())
                .setFileSize(request.file?.length().toDefaultValue().toInt())
                .setMimeType(request.mimeType)
                .setThumbnailSizes(
                    listOf(
                        FileMessage.ThumbnailSize(240, 240),
                        FileMessage.ThumbnailSize(320, 320),
                    ),
                )

        // When no channel is cached for the url, nothing is sent and no event is emitted, and the
        // function goes on to wait in awaitClose.
        val channel = repository.channelsByUrl[request.groupUrl]

        if (channel != null) {
            // The pending message returned here is stored only after this call returns, so a
            // callback that runs first finds no entry for tempId and sends a null message.
            val message =
                channel.sendFileMessage(
                    params,
                    object : BaseChannel.SendFileMessageWithProgressHandler {
                        override fun onProgress(
                            requestId: Int,
                            sent: Int,
                            total: Int,
                        ) {
                            // For example, sent 4 of total 8 gives 50.0 and is published, while
                            // sent 3 of total 8 gives 37.5, truncated to 37, and is skipped.
                            val percent = (sent * max) / total
                            // by this way only published the number when it is divisible by 2

                            if ((percent.toInt() % 2) == 0) {
                                val isImageMessage =
                                    repository.messagesById[tempId] is ImageMessageModel
                                val isFileMessage = repository.messagesById[tempId] is FileMessageModel
                                // trySendBlocking lets this non-suspending callback push into the
                                // channel, blocking it while the buffer is full.
                                producer.trySendBlocking(
                                    ChatUploadingEvent(
                                        progressPercent = percent,
                                        message = repository.messagesById[tempId],
                                        channel = channel.mapToDomain(),
                                    ),
                                )
                            }
                        }

                        override fun onSent(
                            fileMessage: FileMessage?,
                            throwable: SendBirdException?,
                        ) {
                            // A non-null message that arrives with an error is still treated as a
                            // failure.
                            if (fileMessage != null) {
                                if (throwable != null) {
                                    val message = throwable.message.toDefaultValue("Error")
                                    // Falls back to the error's string form if it has neither a
                                    // message nor a localized message.
                                    val _message = throwable.message ?: throwable.localizedMessage ?: throwable.toString()
                                    // apply mutates the object held in messagesById, so the
                                    // repository's entry is also marked failed, and the same
                                    // object travels in the exception.
                                    val _fileMessage =
                                        repository.messagesById[tempId]?.apply {
                                            isFailed = true
                                        }
                                    producer.cancel(
                                        cause = ChatSendFailedException(_message, _fileMessage),
                                        message = message,
                                    )
                                    return
                                }
                                // Carrying the pending message as tempMessage beside the sent one
                                // lets consumers swap the placeholder for the final message.
                                producer.trySendBlocking(
                                    ChatUploadedEvent(
                                        tempMessage = repository.messagesById[tempId],
                                        message = fileMessage.mapToDomain(),
                                        channel = channel.mapToDomain(),
                                    ),
                                )
                                return
                            }
                            // With no message, the send failed; the throwable may also be null
                            // here, in which case the default text is used.
                            val message = throwable?.message.toDefaultValue("Error")
                            val _message =
                                throwable?.message ?: throwable?.localizedMessage.toDefaultValue("Error")
                            val _fileMessage =
                                repository.messagesById[tempId]?.apply {
                                    isFailed = true
                                }
                            producer.cancel(
                                cause = ChatSendFailedException(_message, _fileMessage),
                                message = message,
                            )
                        }
                    },
                )

            // If the send returns null, nothing is stored and no initial event is sent.
            message?.let {
                val model = it.mapToDomain()
                // Each branch replaces server-side fields with local ones (the uri as thumbnail or
                // url, the local file name, the tempId time) so the placeholder can be shown
                // before the upload finishes. Any other model type is not stored, and its initial
                // event carries a null message.
                when (model) {
                    is ImageMessageModel ->
                        repository
                            .messagesById[tempId] =
                            model
                                .copy(
                                    thumbnail = ImageMessageModel.Thumbnail(url = request.uri?.toString()),
                                    createdAt = Date(tempId).toTimeZoneFormatString(),
                                )

                    is VideoMessageModel ->
                        repository
                            .messagesById[tempId] =
                            model
                                .copy(
                                    url = request.uri?.toString(),
                                    name = request.file?.name.toDefaultValue(),
                                    createdAt = Date(tempId).toTimeZoneFormatString(),
                                )

                    is FileMessageModel ->
                        repository
                            .messagesById[tempId] =
                            model
                                .copy(
                                    url = request.uri?.toString(),
                                    name = request.file?.name.toDefaultValue(),
                                    createdAt = Date(tempId).toTimeZoneFormatString(),
                                )
                }

                // Announces the placeholder at 0% before any progress callback.
                producer.trySendBlocking(
                    ChatUploadingEvent(
                        progressPercent = 0.0F,
                        message = repository.messagesById[tempId],
                        channel = channel.mapToDomain(),
                    ),
                )
            }
        }
    } else {
        // A null uri cancels the producer; the function then falls through to awaitClose.
        producer.cancel("Error for uploading file")
    }

    // Keeps the producer open so that the send callbacks can still emit, and closes it once the
    // collector stops.
    producer.awaitClose { producer.close() }
}
