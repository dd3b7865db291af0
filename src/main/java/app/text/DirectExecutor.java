/*
 * Runs each task synchronously on the calling thread, so execute() returns only after the task
 * finishes and its exceptions reach the caller.
 */
package app.text;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
