/*
 * Map from key to value in which every write carries a timestamp and is ignored unless it is newer
 * than the stored entry. getExpired stores a timestamped removal marker instead of deleting at
 * once, so within the delay a put with an older or equal timestamp cannot bring the value back. A
 * single static scheduler drops the marker after five minutes if it is still a marker. All map
 * access is guarded by one lock object.
 */
package com.sendbird.android;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class VersioningLruCache<Key, Value> {
    /**
     * Five minutes expressed in milliseconds, which is 300000.
     */
    public static final long removeDelayMillis = TimeUnit.MINUTES.toMillis(5);
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final HashMap cache = new HashMap<>();
    public final Object lock = new Object();

    public static final class DataHolder<ValueType> {
        public final boolean isRemoved;
        public final long updatedAt;
        public final ValueType value;

        public DataHolder(long j, Object valuetype, boolean z) {
            this.value = (ValueType) valuetype;
            this.isRemoved = z;
            this.updatedAt = j;
        }

        @Override
        public final String toString() {
            return "DataHolder{value=" + this.value + ", isRemoved=" + this.isRemoved + ", updatedAt=" + this.updatedAt + '}';
        }
    }

    public VersioningLruCache() {
    }

    public final Value get(Key key) {
        DataHolder<Value> dataHolder;
        synchronized (this.lock) {
            dataHolder = (DataHolder<Value>) this.cache.get(key);
        }
        // Removal markers read as absent, so get returns null both for unknown keys and for
        // recently removed ones.
        if (dataHolder == null || dataHolder.isRemoved) {
            return null;
        }
        return dataHolder.value;
    }

    /** Stores the value unless a newer entry exists; returns whether the stored value changed. */
    public final boolean put(long j, Object obj, Object obj2) {
        boolean z;
        synchronized (this.lock) {
            DataHolder dataHolder = (DataHolder) this.cache.get(obj);
            boolean z2 = true;
            if (dataHolder == null) {
                this.cache.put(obj, new DataHolder<>(j, obj2, false));
                // For a new key the result is true unless the stored value is null; the entry is
                // stored either way.
                if (obj2 == null) {
                    z2 = false;
                }
                return z2;
            } else if (dataHolder.updatedAt >= j) {
                return false;
            } else {
                this.cache.put(obj, new DataHolder<>(j, obj2, false));
                // A change is reported when the old entry was a removal marker or held a different
                // object, judged by reference with !=.
                z = (dataHolder.isRemoved || dataHolder.value != obj2) ? true : false;
                return z;
            }
        }
    }

    /**
     * Replaces a missing or older entry with a removal marker that is dropped after a delay,
     * and returns the replaced value if there was one.
     */
    public final Value getExpired(Key key, long now) {
        DataHolder<Value> dataHolder;
        final Key key2 = key;
        boolean z = false;
        synchronized (this.lock) {
            dataHolder = (DataHolder<Value>) this.cache.get(key);
            // An entry written at 100 is replaced by getExpired(key, 150), which returns its old
            // value, while getExpired(key, 100) leaves it in place and returns null.
            if (dataHolder == null || dataHolder.updatedAt < now) {
                if (dataHolder != null) {
                    z = true;
                }
                DataHolder dataHolder2 = new DataHolder(now, (Object) null, true);
                this.cache.put(key, dataHolder2);
                scheduler.schedule(new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (VersioningLruCache.this.lock) {
                            DataHolder dataHolder = (DataHolder) VersioningLruCache.this.cache.get(key2);
                            // The entry is removed only while it is still a marker; if a newer put
                            // replaced it in the meantime, the task leaves the live entry alone.
                            if (dataHolder != null && dataHolder.isRemoved) {
                                VersioningLruCache.this.cache.remove(key2);
                            }
                        }
                    }
                }, removeDelayMillis, TimeUnit.MILLISECONDS);
            }
        }
        if (z) {
            return dataHolder.value;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "VersioningLruCache{removeDelayMillis=" + removeDelayMillis + ", delegate=" + this.cache + '}';
    }
}
