/*
 * Wraps the callbacks for a batch of file messages so that per-file progress and results reach the
 * caller. A single completion fires once the count of non-null sent messages reaches the batch
 * size. The shared AtomicInteger is the counter for the whole batch and is compared with the size
 * of the message list on each call.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileMessagesProgressAggregator implements BaseChannel.SendFileMessagesWithProgressHandler {
    public final BaseChannel.SendFileMessagesWithProgressHandler progressHandler;
    public final BaseChannel.SendFileMessagesHandler handler;
    public final AtomicInteger sentCount;
    public final ArrayList messages;

    public FileMessagesProgressAggregator(BaseChannel.SendFileMessagesWithProgressHandler sendFileMessagesWithProgressHandler, BaseChannel.SendFileMessagesHandler sendFileMessagesHandler, AtomicInteger atomicInteger, ArrayList arrayList) {
        this.progressHandler = sendFileMessagesWithProgressHandler;
        this.handler = sendFileMessagesHandler;
        this.sentCount = atomicInteger;
        this.messages = arrayList;
    }

    @Override
    public final void onProgress(String str, int k, int l, int index) {
        BaseChannel.SendFileMessagesWithProgressHandler sendFileMessagesWithProgressHandler = this.progressHandler;
        if (sendFileMessagesWithProgressHandler != null) {
            sendFileMessagesWithProgressHandler.onProgress(str, k, l, index);
        }
    }

    @Override
    public final void onSent(FileMessage fileMessage, SendBirdException exception) {
        BaseChannel.SendFileMessagesWithProgressHandler sendFileMessagesWithProgressHandler = this.progressHandler;
        BaseChannel.SendFileMessagesHandler sendFileMessagesHandler2 = this.handler;
        // When both handlers are set, the plain handler takes priority and the progress handler
        // gets no onSent or onResult.
        if (sendFileMessagesHandler2 != null) {
            sendFileMessagesHandler2.onSent(fileMessage, exception);
        } else if (sendFileMessagesWithProgressHandler != null) {
            sendFileMessagesWithProgressHandler.onSent(fileMessage, exception);
        }
        // Only calls with a non-null message increment the count. For example, with three messages
        // the third non-null onSent makes the count 3, 3 >= 3 holds, and onResult(null) fires
        // once.
        if (fileMessage != null && this.sentCount.incrementAndGet() >= this.messages.size()) {
            if (sendFileMessagesHandler2 != null) {
                sendFileMessagesHandler2.onResult(null);
            } else if (sendFileMessagesWithProgressHandler != null) {
                sendFileMessagesWithProgressHandler.onResult(null);
            }
        }
    }

    @Override
    public final void onResult(SendBirdException sendBirdException) {

    }

}
