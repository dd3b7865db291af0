/*
 * Runnable that hands a file message sent through the fallback API to the internal handler's
 * onSucceededFromApi; FileMessageAckListener posts it to the UI thread.
 */
package com.sendbird.android;

public final class FileMessageSuccessNotifier implements Runnable {
    public final InternalSendFileMessageHandler handler;
    public final FileMessage message;

    public FileMessageSuccessNotifier(FileMessage fileMessage, InternalSendFileMessageHandler internalSendFileMessageHandler) {
        this.handler = internalSendFileMessageHandler;
        this.message = fileMessage;
    }

    @Override
    public final void run() {
        this.handler.onSucceededFromApi(this.message);
    }
}
