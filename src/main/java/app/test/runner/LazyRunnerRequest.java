/*
 * A JUnit Request whose Runner is built lazily: subclasses supply createRunner, and getRunner
 * caches the first non-null result in the volatile field so later calls skip the lock.
 */
package app.test.runner;

import java.util.concurrent.locks.ReentrantLock;

import org.junit.runner.Request;
import org.junit.runner.Runner;

public abstract class LazyRunnerRequest extends Request {
    public final ReentrantLock lock;
    public volatile Runner runner;

    public LazyRunnerRequest() {
        this.lock = new ReentrantLock();
    }

    public abstract Runner createRunner();

    // Creates the runner once, using double-checked locking.
    @Override
    public final Runner getRunner() {
        if (this.runner == null) {
            this.lock.lock();
            try {
                // Rechecked under the lock so a thread that waited does not build a second runner.
                if (this.runner == null) {
                    this.runner = createRunner();
                }
            } finally {
                this.lock.unlock();
            }
        }
        return this.runner;
    }
}
