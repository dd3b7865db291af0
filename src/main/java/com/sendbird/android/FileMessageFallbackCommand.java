/*
 * Sends an already uploaded file message through the HTTP API and wraps the server's reply in a
 * Command shaped like a socket acknowledgement. The request ID is added to APIClient's shared
 * requestIds set before the call and removed only if the call throws. On success the parsed
 * message is marked SUCCEEDED and returned as a FILE command keyed by its request ID. A null parse
 * result becomes a SendBirdException with code 800130.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collections;

public final class FileMessageFallbackCommand implements Command.CommandFallbackApiHandler {
    public final BaseChannel channel;
    public final BaseChannel.FileSendParams params;
    public final FileMessage message;

    public FileMessageFallbackCommand(BaseChannel baseChannel, FileMessage fileMessage, BaseChannel.FileSendParams fileSendParams) {
        this.channel = baseChannel;
        this.message = fileMessage;
        this.params = fileSendParams;
    }

    @Override
    @NonNull
    public final Command runFallbackApi() throws SendBirdException {
        FileMessage fileMessage;
        Logger.d("sendFileMessage runFallbackApi.");
        BaseChannel.FileSendParams fileSendParams = this.params;
        APIClient.getInstance();
        String pendingRequestId = this.message.getRequestId();
        Logger.d("add requestId: %s", pendingRequestId);
        // The ID is registered before the request goes out and stays in the set after a successful
        // send.
        APIClient.requestIds.add(pendingRequestId);
        try {
            FileMessage fileMessage2 = this.message;
            // The size falls back to the message's own size when the upload result reports -1.
            // Null mention and meta-array lists stay null, empty ones become an empty list, and
            // non-empty ones are copied into new ArrayLists.
            FileMessage fileMessage3 = (FileMessage) BaseMessage.createMessage(APIClient.getInstance().sendFileMessage(this.channel.isOpenChannel(), fileMessage2.getRequestId(), fileMessage2.getParentMessageId(), this.channel.getUrl(), fileSendParams.uploadResult.fileUrl, fileMessage2.getName(), fileSendParams.uploadResult.fileSize == -1 ? fileMessage2.getSize() : fileSendParams.uploadResult.fileSize, fileMessage2.getType(), fileSendParams.customType, fileSendParams.data, fileSendParams.uploadResult.thumbnails, fileSendParams.uploadResult.requireAuth, fileSendParams.mentionType, fileSendParams.mentionedUserIds == null ? null : fileSendParams.mentionedUserIds.isEmpty() ? Collections.emptyList() : new ArrayList<>(fileSendParams.mentionedUserIds), fileSendParams.pushNotificationDeliveryOption, fileSendParams.metaArrays == null ? null : fileSendParams.metaArrays.isEmpty() ? Collections.emptyList() : new ArrayList<>(fileSendParams.metaArrays), fileMessage2.getAppleCriticalAlertOptions(), fileSendParams.replyToChannel).getAsJsonObject(), this.channel.getUrl(), this.channel.getChannelType());
            if (fileMessage3 != null) {
                fileMessage3.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
            }
            fileMessage = fileMessage3;
        } catch (Exception e) {
            APIClient.getInstance();
            String requestId = this.message.getRequestId();
            Logger.d("remove requestId: %s", requestId);
            APIClient.requestIds.remove(requestId);
            // SendBirdExceptions are rethrown as they are; any other exception is wrapped, so
            // callers only ever see SendBirdException.
            if (e instanceof SendBirdException) {
                throw ((SendBirdException) e);
            }
            throw new SendBirdException((Exception) e);
        }
        if (fileMessage != null) {
            return new Command(BaseChannel.MessageTypeFilter.FILE.value(), fileMessage.toJson(), fileMessage.getRequestId());
        }
        throw new SendBirdException("Failed to receive correct file message ack.", 800130);
    }
}
