/*
 * Runnable that hands two batches of count changes to every registered channel handler, sending
 * member count changes first and participant count changes second.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class ParticipantCountNotifier implements Runnable {

    public final ArrayList memberCountChanges;
    public final ArrayList participantCountChanges;
    public final ChannelHandlerRegistry eventDispatcher;

    public ParticipantCountNotifier(ChannelHandlerRegistry eventDispatcher, ArrayList memberCountChanges, ArrayList participantCountChanges) {
        this.eventDispatcher = eventDispatcher;
        this.memberCountChanges = memberCountChanges;
        this.participantCountChanges = participantCountChanges;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // An empty batch is skipped, so handlers never receive an empty list; each non-empty batch
        // goes to the handler set as fetched at that moment, because the registry is queried
        // separately for each batch.
        if (!memberCountChanges.isEmpty()) {
            for (SendBird.ChannelHandler channelHandler : eventDispatcher.getChannelHandlers()) {
                channelHandler.onChannelMemberCountChanged(memberCountChanges);
            }
        }

        if (!participantCountChanges.isEmpty()) {
            for (SendBird.ChannelHandler channelHandler2 : eventDispatcher.getChannelHandlers()) {
                channelHandler2.onChannelParticipantCountChanged(participantCountChanges);
            }
        }
    }
}
