/*
 * ThreadFactory for the same executor that builds a new a_2 thread on every call. Only the first
 * one is published into the executor's shared c reference, and the factory returns whatever thread
 * that reference holds.
 */
package executor;

import androidx.arch.core.executor.TaskExecutorWithFakeMainThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

public final class FakeMainThreadThreadFactory implements ThreadFactory {
    public final TaskExecutorWithFakeMainThread executor;

    public FakeMainThreadThreadFactory(TaskExecutorWithFakeMainThread taskExecutorWithFakeMainThread) {
        this.executor = taskExecutorWithFakeMainThread;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskExecutorWithFakeMainThread taskExecutorWithFakeMainThread = this.executor;
        AtomicReference<Thread> atomicReference = taskExecutorWithFakeMainThread.c;
        TaskExecutorWithFakeMainThread.a_2 thread = taskExecutorWithFakeMainThread.new a_2(runnable);
        // Only the first created thread is kept; later callers get the stored one.
        while (!atomicReference.compareAndSet(null, thread) && atomicReference.get() == null) {
        }
        // After c is set, a later call still builds a thread but gets back the stored one, so the
        // runnable passed to that call is not the one the returned thread runs.
        return atomicReference.get();
    }
}
