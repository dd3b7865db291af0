/*
 * Fetches a group channel's message change logs page by page, passes each page's updated messages,
 * deleted ids and token to filterHandler, and returns the last token seen. With no starting token,
 * it first fetches from the data source's default timestamp, then follows tokens while more pages
 * exist. An invalid-token error drops the token and submits a new task on the cache's executor.
 * cache.retryCount is shared across these attempts and caps them.
 */
package com.sendbird.android;

import android.text.TextUtils;

import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.log.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenRetryTask implements Callable {
    public final MessageChunkCache cache;
    public final MessageChangeLogsFilterHandler filterHandler;
    public final MessageCollectionCallback collection;

    public TokenRetryTask(MessageChunkCache cache, MessageChangeLogsFilterHandler filterHandler, MessageCollectionCallback collection) {
        this.cache = cache;
        this.filterHandler = filterHandler;
        this.collection = collection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MessageChangeLogs messageChangeLogs = null;
        // After three invalid-token retries, the count is reset and the call fails with code
        // 400111. Example: three failures raise the count to 1, 2 and 3, so the fourth task throws
        // here.
        if (this.cache.retryCount >= 3) {
            Logger.d("exceeded max retry count");
            this.cache.retryCount = 0;
            throw new SendBirdException("Invalid token error exceeded max retry count", 400111);
        }
        TokenDataSource collectionHandler = this.collection;
        // Starts from the token string at collection.outer.tokenDataSource; a null or empty value
        // triggers the timestamp fetch.
        AtomicReference<String> token = new AtomicReference<>(this.collection.outer.tokenDataSource);
        try {
            // A channel that is not a GroupChannel skips all fetching and returns null.
            if (this.cache.channel instanceof GroupChannel) {
                if (TextUtils.isEmpty(token.get())) {
                    Logger.d("++ changelogs token=%s", token.get());
                    long defaultTs = collectionHandler.getDefaultTimestamp();
                    Logger.d("++ changelogs default timestamp=%s", Long.valueOf(defaultTs));
                    messageChangeLogs = this.cache.channel.fetchMessageChangeLogs(null, defaultTs, this.cache.params.getMessagePayloadFilter(), this.cache.params.getReplyTypeFilter(), true);
                    String nextToken = messageChangeLogs.token;
                    // Stores nextToken only while token is still null; the loop ends once that
                    // swap succeeds or token already holds a value.
                    while (!token.compareAndSet(null, nextToken) && token.get() == null) {
                    }
                    this.filterHandler.onResult(messageChangeLogs.updatedMessages, messageChangeLogs.deletedIds, nextToken);
                }
                while (!TextUtils.isEmpty(token.get())) {
                    try {
                        MessageChangeLogs fetchedLogs = this.cache.channel.fetchMessageChangeLogs(token.get(), null, this.cache.params.getMessagePayloadFilter(), this.cache.params.getReplyTypeFilter(), true);
                        String nextToken2 = fetchedLogs.token;
                        boolean hasMore = fetchedLogs.hasMore;
                        messageChangeLogs = fetchedLogs;
                        // A page without hasMore sets token to null, which ends the loop after
                        // that page's results are passed on.
                        token.set(hasMore ? nextToken2 : null);
                        this.filterHandler.onResult(messageChangeLogs.updatedMessages, messageChangeLogs.deletedIds, nextToken2);
                    } catch (SendBirdException e) {
                        SendBirdException e2 = e;
                        Logger.d("message changelog api error with token: " + e2);
                        // An invalid token is dropped and the whole fetch is retried with a fresh task.
                        if (e2.getCode() == 400111) {
                            collectionHandler.invalidateToken();
                            // The count is not reset on this path, so the resubmitted task sees
                            // it; with the executor disabled, nothing is resubmitted.
                            this.cache.retryCount++;
                            if (!this.cache.executor.isEnabled()) {
                                TaskQueue.dummyFuture();
                            } else {
                                this.cache.executor.submit(new TokenRetryTask(this.cache, this.filterHandler, this.collection));
                            }
                            return null;
                        }
                        // Any other SendBirdException is caught by the outer handler below and
                        // wrapped again.
                        throw e2;
                    }
                }
            }
        } catch (Exception e3) {
            // Other failures are logged, then retryCount is reset and the failure is thrown to the
            // caller.
            Logger.w(e3);
            this.cache.retryCount = 0;
            throw new SendBirdException(e3);
        }
        Logger.d("retryCount: %s", Integer.valueOf(this.cache.retryCount));
        // A successful run clears the count for the next fetch.
        this.cache.retryCount = 0;
        return messageChangeLogs != null ? messageChangeLogs.token : null;
    }
}
