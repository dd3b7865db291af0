/*
 * Runs each task at once on the caller's thread inside execute, so any exception the task throws
 * reaches the caller.
 */
package executors;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {
    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(@NotNull Runnable command) {
        command.run();
    }
}
