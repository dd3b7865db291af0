/*
 * Turns the acknowledgement of a sent file message into a handler callback run on the UI thread.
 * On failure it rebuilds the pending message from its JSON, marks it FAILED with the exception's
 * code and reports it, swapping in an offline error when the fallback API failed while the network
 * receiver reports no connection. On success it builds the message from the acknowledging command
 * and marks it SUCCEEDED. A fallback-API success goes to the send handler's internal handler and
 * then moves the channel on to its next file, while a socket success goes to onSendResult.
 */
package com.sendbird.android;

import android.util.Log;

import com.sendbird.android.log.Logger;

public final class FileMessageAckListener implements Command.SendCommandHandler {
    public final BaseChannel.FileMessageAckHandler handler;
    public final FileMessage message;

    public FileMessageAckListener(FileMessage fileMessage, BaseChannel.FileMessageAckHandler fileMessageAckHandler) {
        this.message = fileMessage;
        this.handler = fileMessageAckHandler;
    }

    @Override
    public final void onResult(final Command command, final boolean fromFallbackApi, final SendBirdException exception) {
        Logger.d("sendFileMessage acked: %s, fromFallbackApi: %s, exception: %s", command, Boolean.valueOf(fromFallbackApi), Log.getStackTraceString(exception));
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public final void run() {
                BaseChannel.FileMessageAckHandler fileMessageAckHandler = FileMessageAckListener.this.handler;

                if (exception != null) {
                    // The FAILED status and error code are set on a new message built from the
                    // JSON, not on the pending message this listener holds.
                    FileMessage fileMessage2 = new FileMessage(FileMessageAckListener.this.message.toJson());
                    fileMessage2.sendingStatus = BaseMessage.SendingStatus.FAILED;
                    fileMessage2.mErrorCode = exception.getCode();

                    // Socket failures, and fallback failures while still connected, pass the
                    // original exception through unchanged.
                    if (!fromFallbackApi || SendBird.getInstance().networkReceiver.isConnected) {
                        fileMessageAckHandler.onSendResult(fileMessage2, exception);
                        return;
                    }

                    // The fallback API failed while offline.
                    fileMessage2.mErrorCode = 800200;
                    SendBirdException sendBirdException = new SendBirdException(
                            "Internet is not available when trying to send the file message.",
                            800200);
                    fileMessageAckHandler.onSendResult(fileMessage2, sendBirdException);
                } else {
                    FileMessage fileMessage2 = (FileMessage) BaseMessage.fromCommand(command);
                    // fromCommand may yield null, so the status is set only when a message was
                    // parsed; a null message is still passed on.
                    if (fileMessage2 != null) {
                        fileMessage2.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
                    }
                    if (fromFallbackApi) {
                        // This path skips onSendResult and notifies the send parameters' internal
                        // handler through FileMessageSuccessNotifier, posted once more to the UI
                        // thread.
                        SendBird.runOnUIThread(new FileMessageSuccessNotifier(fileMessage2, fileMessageAckHandler.sendParams.handler));
                        BaseChannel channel = fileMessageAckHandler.channel;
                        // The channel's in-progress flag is cleared before sendNextFileMessage is
                        // called for the next queued file message.
                        channel.fileMessageInProgress = false;
                        channel.sendNextFileMessage();
                        return;
                    }
                    fileMessageAckHandler.onSendResult(fileMessage2, null);
                }
            }
        });
    }
}
