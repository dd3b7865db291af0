/*
 * Signals readiness through one latch and then blocks until another latch is released, which holds
 * a worker thread at a known point.
 */
package executor;

import java.util.concurrent.CountDownLatch;

public final class LatchRunnable implements Runnable {
    public final CountDownLatch readyLatch;
    public final CountDownLatch releaseLatch;

    public LatchRunnable(CountDownLatch readyLatch, CountDownLatch releaseLatch) {
        this.readyLatch = readyLatch;
        this.releaseLatch = releaseLatch;
    }

    @Override
    public final void run() {
        this.readyLatch.countDown();
        try {
            // An interrupt during the wait is rethrown as an unchecked RuntimeException, so the
            // thread stops rather than carrying on.
            this.releaseLatch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
