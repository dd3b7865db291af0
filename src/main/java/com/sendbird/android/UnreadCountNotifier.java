/*
 * Runnable that sends the registry's total unread count and its per-custom-type counts to every
 * user event handler registered on the SendBird instance.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public final class UnreadCountNotifier implements Runnable {

    public final ChannelHandlerRegistry dispatcher;

    public UnreadCountNotifier(ChannelHandlerRegistry dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // The handlers are copied into a new list first, so the loop walks a snapshot of the map's
        // values. The counts are read again for each handler.
        List<SendBird.UserEventHandler> userEventHandlers = new ArrayList<>(
            SendBird.getInstance().userEventHandlers.values()
        );
        for (SendBird.UserEventHandler handler : userEventHandlers) {
            handler.onTotalUnreadMessageCountChanged(
                dispatcher.unreadMessageCount.getTotalCount(),
                dispatcher.unreadMessageCount.getCustomTypeMap()
            );
        }
    }
}
