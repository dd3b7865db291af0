/*
 * Runs on the UI thread once a ChannelLoadTask finishes, handing the outcome to that task's
 * handler.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;

import java.util.List;

public final class ChannelLoadResultTask implements Runnable {

    public final ChannelLoadTask loadTask;

    public final SendBirdException exception;

    public final List<GroupChannel> result;

    public ChannelLoadResultTask(ChannelLoadTask loadTask, SendBirdException exception, List<GroupChannel> result) {
        this.loadTask = loadTask;
        this.exception = exception;
        this.result = result;
    }

    @Override
    public void run() {
        OnChannelLoadResultHandler handler = loadTask.handler;
        if (handler != null) {
            // An exception takes precedence and yields a null list; with no handler the result is
            // dropped.
            if (exception != null) {
                handler.onResult(null, exception);
            } else {
                handler.onResult(result, null);
            }
        }
    }
}
