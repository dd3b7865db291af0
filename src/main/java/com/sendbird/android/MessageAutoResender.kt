/*
 * Keeps a first-in, first-out queue of pending messages and resends them one at a time on a single
 * background thread while the connection is up. register stores a pending message, queues it and
 * submits a resend task when online. onConnected sets the online flag and submits a task;
 * onDisconnected clears the flag and cancels submitted tasks. Each task resends only the queue
 * head and blocks until the channel callback answers. It then drops the head (or every queued
 * message of a deleted channel) and submits the next task, or, on an auto-resendable failure,
 * leaves the head for a later trigger.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.MessageAutoResender.AutoResendResult.AutoResendableFailed
import com.sendbird.android.MessageAutoResender.AutoResendResult.ChannelDeleted
import com.sendbird.android.MessageAutoResender.AutoResendResult.NonAutoResendableFailed
import com.sendbird.android.MessageAutoResender.AutoResendResult.Succeeded
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag.AUTO_RESENDER
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

internal object MessageAutoResender {
    private val messageDataSource = MessageDataSource.getInstance()

    @VisibleForTesting
    internal val registeredQueue: BlockingQueue<BaseMessage> = LinkedBlockingQueue<BaseMessage>()

    /**
     * Futures of submitted tasks, kept so cancelAll and onDisconnected can interrupt them; only
     * those two methods empty it.
     */
    private val futures = ArrayList<Future<*>>()
    /**
     * One thread means at most one ResendTask runs at a time, so the head is never resent by two
     * tasks at once.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Checked by ResendTask before each attempt; a task that starts while this is false does
     * nothing.
     */
    private val online = AtomicReference(false)

    @VisibleForTesting
    internal var hook: AutoResendHook? = null

    @WorkerThread
    @Synchronized
    fun cancelAll() {
        Logger.dt(AUTO_RESENDER, "clearAll")
        // Running tasks are cancelled first, so none is still working on the queue while it is
        // deleted and cleared.
        futures.forEach { it.cancel(true) }
        futures.clear()
        // The snapshot is taken before clear, so every queued message is also deleted from
        // storage.
        messageDataSource.deleteMessages(registeredQueue.toList())
        registeredQueue.clear()
    }

    @WorkerThread
    fun loadAutoResendRegisteredMessages() {
        // Unlike register, this does no requestId check, so messages already queued would be added
        // twice.
        registeredQueue.addAll(messageDataSource.loadAllPendingMessages())
    }

    @AnyThread
    @Synchronized
    fun onConnected() {
        Logger.dt(AUTO_RESENDER, "onConnected")
        online.set(true)
        // One task is enough, since each finished task submits the next one itself.
        resendHeadAndRepeat()
    }

    @AnyThread
    @Synchronized
    fun onDisconnected() {
        Logger.dt(AUTO_RESENDER, "onDisconnected")
        online.set(false)
        // cancel(true) interrupts a task blocked in latch.await; queued messages stay and are
        // resent after the next onConnected.
        futures.forEach { it.cancel(true) }
        futures.clear()
    }

    @WorkerThread
    fun register(message: BaseMessage): Boolean {
        // Only messages still PENDING are taken; any other status returns false and nothing is
        // stored.
        if (message.sendingStatus != BaseMessage.SendingStatus.PENDING) return false

        // A message whose requestId is already queued counts as registered without being saved or
        // queued again.
        if (registeredQueue.any { it.requestId == message.requestId }) return true

        message.isAutoResendRegistered = true
        message.sendingStatus = BaseMessage.SendingStatus.PENDING
        messageDataSource.save(message)

        Logger.dt(AUTO_RESENDER, "register new message")
        registeredQueue.add(message)
        // While offline the message just waits in the queue; onConnected schedules it.
        if (online.get()) {
            resendHeadAndRepeat()
        }
        return true
    }

    @VisibleForTesting
    @Synchronized
    internal fun resendHeadAndRepeat() {
        Logger.dt(AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${registeredQueue.size}]")
        // Every call adds a task, and each task works on whatever is the head when it runs, so
        // several calls can resend the same head more than once.
        futures += executor.submit(ResendTask)
    }

    private object ResendTask : Runnable {
        override fun run() {
            val message = registeredQueue.peek()
            if (message != null && online.get()) {
                var channel: BaseChannel? = null
                try {
                    // A failed or throwing lookup leaves channel null, which is handled as
                    // ChannelDeleted(true).
                    channel = BaseChannel.getChannel(message.channelType, message.channelUrl)
                } catch (ignore: Exception) {
                }

                val result: AutoResendResult = when {
                    channel != null -> {
                        // The resend callback arrives on another thread; its handler gets ref and
                        // latch, and this thread waits on the latch before reading the result pair
                        // from ref.
                        val latch = CountDownLatch(1)
                        val ref = Ref.ObjectRef<Pair<BaseMessage?, SendBirdException?>>()

                        when (message) {
                            is UserMessage -> channel.resendUserMessage(
                                message,
                                ResendUserMessageLatchHandler(ref, latch)
                            )
                            is FileMessage -> channel.resendFileMessage(
                                message,
                                null,
                                ResendFileMessageLatchHandler(ref, latch)
                            )
                        }
                        latch.await()

                        val (resent, e) = ref.element!!
                        Logger.dt(
                            AUTO_RESENDER,
                            "resend result status:${resent?.sendingStatus}, e:$e"
                        )

                        // Checked in this order: no message returned means a non-resendable
                        // failure, no error means success, a message error code in
                        // channelDeletedErrorCodes means the channel is gone, and otherwise
                        // isAutoResendable decides.
                        when {
                            resent == null -> NonAutoResendableFailed(null, e!!)
                            e == null -> Succeeded(resent)
                            resent.errorCode in channelDeletedErrorCodes -> ChannelDeleted(false)
                            resent.isAutoResendable() -> AutoResendableFailed(resent, e)
                            else -> NonAutoResendableFailed(resent, e)
                        }
                    }
                    else -> ChannelDeleted(true)
                }

                Logger.dt(AUTO_RESENDER, "auto resend result : $result")

                // AutoResendableFailed keeps the head and submits no task, so the retry waits for
                // a later onConnected or register.
                when (result) {
                    is ChannelDeleted -> {
                        ChannelCacheHelper.getInstance().deleteChannel(message.channelUrl, false)
                        // Every queued message of that channel URL is dropped, not just the head,
                        // since they would all fail the same way.
                        registeredQueue.removeAll { it.channelUrl == message.channelUrl }
                        resendHeadAndRepeat()
                    }
                    is Succeeded, is NonAutoResendableFailed -> {
                        // Removes the head peeked above, now finished either way.
                        registeredQueue.poll()
                        resendHeadAndRepeat()
                    }
                    is AutoResendableFailed -> {
                        // ignore
                    }
                }

                // Runs on the executor thread after the queue is updated and any next task is
                // submitted.
                hook?.afterHandleAutoResendResult(result)
            }
        }
    }

    interface AutoResendHook {
        /**
         * Internal API
         *
         * You can get result and error of message auto send in this hook method.
         * This is called after normally handle the result of auto-send
         *
         * @param autoResendResult resend result of MessageAutoResender
         */
        fun afterHandleAutoResendResult(autoResendResult: AutoResendResult)
    }

    /**
     * Internal API
     *
     * Represent auto resend of MessageAutoResender. Consider [resendHeadAndRepeat]:
     * - [Succeeded]: finished successfully
     * - [NonAutoResendableFailed]: finished with failing not auto-resendable error
     * - [AutoResendableFailed]: not finished with failing auto-resendable error
     * - [ChannelDeleted]: finished because channel deleted
     */
    sealed class AutoResendResult {
        class Succeeded(val message: BaseMessage) : AutoResendResult() {
            override fun toString(): String = "Succeeded(message=${message.toSummaryString()})"
        }

        class NonAutoResendableFailed(val message: BaseMessage?, val e: SendBirdException) :
            AutoResendResult() {
            override fun toString(): String =
                "NonAutoResendableFailed(message=${message?.toSummaryString()}, e=$e)"
        }

        class AutoResendableFailed(val message: BaseMessage, val e: SendBirdException) :
            AutoResendResult() {
            override fun toString(): String =
                "AutoResendableFailed(message=${message.toSummaryString()}, e=$e)"
        }

        /**
         * failOnGetChannel is true when the channel lookup gave nothing, false when the resend
         * error code matched.
         */
        data class ChannelDeleted(val failOnGetChannel: Boolean) : AutoResendResult() {
            override fun toString(): String = "ChannelDeleted(failOnGetChannel=$failOnGetChannel)"
        }
    }
}
