/*
 * Runnable that hands one message to every message event listener in the dispatcher's channel
 * cache, in the order the map's values iterate.
 */
package com.sendbird.android;

public final class MessageDispatchTask implements Runnable  {

    public final UpsertResultDispatcher cache;
    public final BaseMessage message;

    public MessageDispatchTask(UpsertResultDispatcher cache, BaseMessage message) {
        this.cache = cache;
        this.message = message;
    }

    @Override
    public void run() {
        for (UpsertResultDispatcher.MessageEventListener eventListener : cache.channelCache.values()) {
            eventListener.onMessage(message);
        }
    }
}
