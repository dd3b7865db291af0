/*
 * Delivers a successful friend change logs page to the task's handler: the updated and deleted
 * lists, hasMore and token as passed to the constructor, and a null exception, the slot that
 * ErrorResultRunnable fills on failure.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class FriendChangeLogsResultRunnable implements Runnable {
    public final ArrayList deleted;
    public final boolean hasMore;
    public final SendBird$FriendChangeLogsTask option;
    public final String token;
    public final ArrayList updated;

    public FriendChangeLogsResultRunnable(SendBird$FriendChangeLogsTask option, ArrayList updated, ArrayList deleted, boolean hasMore, String token) {
        this.option = option;
        this.updated = updated;
        this.deleted = deleted;
        this.hasMore = hasMore;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.option.handler.onResult(this.updated, this.deleted, this.hasMore, this.token, null);
    }
}
