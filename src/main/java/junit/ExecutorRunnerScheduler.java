/*
 * A JUnit RunnerScheduler that submits each scheduled child to a cached thread pool, so children
 * can run in parallel. Its finished method blocks until all submitted work has ended.
 */
package junit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.RunnerScheduler;

public final class ExecutorRunnerScheduler implements RunnerScheduler {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    @Override // org.junit.runners.model.RunnerScheduler
    public final void schedule(Runnable runnable) {
        this.executor.submit(runnable);
    }

    @Override // org.junit.runners.model.RunnerScheduler
    public final void finished() {
        try {
            // shutdown refuses new submissions. awaitTermination with Long.MAX_VALUE nanoseconds
            // then waits for running and queued tasks with practically no limit.
            this.executor.shutdown();
            this.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            // If the thread is interrupted, the stack trace is printed and the method returns
            // without waiting further.
            e.printStackTrace(System.err);
        }
    }
}
