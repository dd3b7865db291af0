/*
 * Runnable that forwards a batch of message upsert results to every listener in the dispatcher's
 * listener map, skipping results whose type is NOTHING. Results go out in list order, and every
 * listener receives one result before the next result is dispatched.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collection;

public final class UpsertResultsNotifier implements Runnable {
    public final UpsertResultDispatcher dispatcher;
    public final ArrayList results;

    public UpsertResultsNotifier(UpsertResultDispatcher upsertResultDispatcher, ArrayList arrayList) {
        this.dispatcher = upsertResultDispatcher;
        this.results = arrayList;
    }

    @Override
    public final void run() {
        UpsertResultDispatcher upsertResultDispatcher = this.dispatcher;
        Logger.d("handlers: %s", Integer.valueOf(upsertResultDispatcher.listeners.values().size()));
        for (int i = 0; i < this.results.size(); i++) {
            MessageUpsertResult messageUpsertResult = (MessageUpsertResult) this.results.get(i);
            // For example, three results whose middle one is NOTHING, sent to two listeners, give
            // four onUpserted calls.
            if (messageUpsertResult.getType() != MessageUpsertResult.UpsertType.NOTHING) {
                for (UpsertResultDispatcher.MessageEventListener listener : (Collection<UpsertResultDispatcher.MessageEventListener>) upsertResultDispatcher.listeners.values()) {
                    listener.onUpserted(messageUpsertResult);
                }
            }
        }
    }
}
