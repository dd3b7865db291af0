/*
 * Sink for a DiskLruCache entry that flags the whole cache as having journal errors when its
 * delegate fails.
 */
package cache.io;

import com.sendbird.android.shadow.okhttp3.internal.cache.DiskLruCache;
import com.sendbird.android.shadow.okio.Sink;

public final class CacheSink extends FaultHidingSink {
    public final DiskLruCache cache;

    public CacheSink(DiskLruCache cache, Sink delegate) {
        super(delegate);
        this.cache = cache;
    }

    @Override
    public final void onException() {
        this.cache.hasJournalErrors = true;
    }
}
