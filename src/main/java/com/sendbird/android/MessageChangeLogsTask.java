/*
 * Background job that requests a channel's message change logs using the given token, timestamp
 * and payload and reply-type filters, then reports the outcome on the UI thread. Both a success
 * and a SendBirdException failure go to the handler, which may be null. Other exceptions propagate
 * out of call.
 */
package com.sendbird.android;

public final class MessageChangeLogsTask extends JobTask {
    public final BaseChannel.GetMessageChangeLogsHandler handler;
    public final BaseChannel channel;
    public final MessagePayloadFilter payloadFilter;
    public final ReplyTypeFilter replyTypeFilter;
    public final String token;
    public final Long timestamp;

    public MessageChangeLogsTask(
        BaseChannel baseChannel,
        String str,
        Long l,
        MessagePayloadFilter messagePayloadFilter,
        ReplyTypeFilter replyTypeFilter,
        BaseChannel.GetMessageChangeLogsHandler getMessageChangeLogsHandler
    ) {
        this.channel = baseChannel;
        this.token = str;
        this.timestamp = l;
        this.payloadFilter = messagePayloadFilter;
        this.replyTypeFilter = replyTypeFilter;
        this.handler = getMessageChangeLogsHandler;
    }

    @Override
    public final Object call() throws Exception {
        final BaseChannel.GetMessageChangeLogsHandler mcl = this.handler;
        try {
            final MessageChangeLogs changeLogs = this.channel.requestMessageChangeLogs(this.token, this.timestamp, this.payloadFilter, this.replyTypeFilter, false);
            if (mcl != null) {
                // The result is held in a final local so the Runnable can deliver it on the UI
                // thread after call has returned.
                SendBird.runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        mcl.onResult(changeLogs, null);
                    }
                });
            }
        } catch (final SendBirdException e) {
            if (mcl != null) {
                SendBird.runOnUIThread(new Runnable() {
                    @Override
                    public final void run() {
                        mcl.onResult(null, e);
                    }
                });
            }
        }
        // TRUE is returned both on success and on a caught SendBirdException, so the job's return
        // value does not signal the outcome.
        return Boolean.TRUE;
    }
}
