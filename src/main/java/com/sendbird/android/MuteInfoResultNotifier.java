/*
 * Runnable that delivers a successful mute-info lookup to the owner's handler, passing the stored
 * mute flag, channel URL, start, end and current times, and a null error.
 */
package com.sendbird.android;

public final class MuteInfoResultNotifier implements Runnable {
    public final MuteInfoHandlerHolder owner;
    public final boolean muted;
    public final String channelUrl;
    public final long startTs;

    /**
     * Stores the values unchanged so that run() can pass them on later, wherever it is executed.
     */
    public MuteInfoResultNotifier(MuteInfoHandlerHolder owner, boolean muted, String channelUrl, long startTs, long endTs, long now) {
        this.owner = owner;
        this.muted = muted;
        this.channelUrl = channelUrl;
        this.startTs = startTs;
        this.endTs = endTs;
        this.now = now;
    }

    public final long endTs;
    public final long now;

    @Override
    public final void run() {
        owner.handler.onResult(muted, channelUrl, startTs, endTs, now, null);
    }
}
