/*
 * ThreadFactory that wraps each runnable in a new thread of the task executor's inner a_2 class,
 * bound to the given executor instance. Every call returns a fresh thread, and nothing is recorded
 * on the executor.
 */
package executor;

import androidx.arch.core.executor.TaskExecutorWithFakeMainThread;

import java.util.concurrent.ThreadFactory;

public final class FakeMainThreadSimpleFactory implements ThreadFactory {
    public final TaskExecutorWithFakeMainThread executor;

    public FakeMainThreadSimpleFactory(TaskExecutorWithFakeMainThread taskExecutorWithFakeMainThread) {
        this.executor = taskExecutorWithFakeMainThread;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.executor.new a_2(runnable);
    }
}
