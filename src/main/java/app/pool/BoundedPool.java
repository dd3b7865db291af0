/*
 * Keeps up to twenty reusable objects in a queue for subclasses to take from, and drops anything
 * put once the queue is full.
 */
package app.pool;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class BoundedPool<T extends Poolable> {
    private static final int DEFAULT_SIZE = 20;

    public final Queue<T> pool;

    public BoundedPool() {
        pool = Util.createQueue(DEFAULT_SIZE);
    }

    public final void put(T poolable) {
        // At twenty entries the object is neither queued nor offered anywhere, so it is simply
        // left to the caller.
        if (pool.size() < DEFAULT_SIZE) {
            pool.offer(poolable);
        }
    }
}
