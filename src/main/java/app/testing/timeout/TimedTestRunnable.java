/*
 * Runs a JUnit test method on a fresh single-thread executor and records a failure on the roadie
 * if the method throws or does not finish within timeoutMillis. The executor is shut down right
 * after the task is submitted, so awaitTermination serves as the wait for that one task.
 */
package app.testing.timeout;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.internal.runners.MethodRoadie;
import org.junit.runners.model.TestTimedOutException;

public final class TimedTestRunnable implements Runnable {
    public final MethodRoadie roadie;
    public final long timeoutMillis;

    public TimedTestRunnable(MethodRoadie methodRoadie, long timeout) {
        this.roadie = methodRoadie;
        this.timeoutMillis = timeout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MethodRoadie methodRoadie = this.roadie;
        long timeout = this.timeoutMillis;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Object> future = executor.submit(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                TimedTestRunnable.this.roadie.runTestMethod();
                return null;
            }
        });
        executor.shutdown();
        try {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // When the wait expires, shutdownNow interrupts the running test. A task that is still
            // unfinished makes the zero-wait get throw TimeoutException, which is reported as
            // TestTimedOutException with the same millisecond timeout.
            if (!executor.awaitTermination(timeout, timeUnit)) {
                executor.shutdownNow();
            }
            future.get(0L, timeUnit);
        } catch (TimeoutException unused) {
            methodRoadie.addFailure(new TestTimedOutException(timeout, TimeUnit.MILLISECONDS));
        } catch (Exception e) {
            methodRoadie.addFailure(e);
        }
    }
}
