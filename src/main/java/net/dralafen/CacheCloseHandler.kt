/*
 * Marks an OkHttp DiskLruCache as having journal errors when an IOException is reported. When
 * assertions are enabled, the caller must hold the cache's lock.
 */
package net.dralafen

import okhttp3.internal.assertionsEnabled
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

class CacheCloseHandler(private val cache: DiskLruCache) : Function1<IOException, Unit> {

    override fun invoke(it: IOException) {
        // The lock check runs only with assertions enabled, so otherwise the flag is set without
        // verifying the lock.
        if (assertionsEnabled && !Thread.holdsLock(cache)) {
            throw AssertionError("Thread " + Thread.currentThread().name + " MUST hold lock on " + cache)
        }
        cache.hasJournalErrors = true
    }
}
