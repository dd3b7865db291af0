/*
 * Passes upstream reads to the caller while copying each chunk into a cache body sink. End of
 * stream closes the cache body; a read error, or a close that cannot drain the rest, aborts the
 * cache request. The flag set by whichever comes first keeps either step from running twice.
 */
package cache.io;

import com.sendbird.android.shadow.okhttp3.internal.Util;
import com.sendbird.android.shadow.okhttp3.internal.cache.CacheRequest;
import com.sendbird.android.shadow.okio.Buffer;
import com.sendbird.android.shadow.okio.BufferedSink;
import com.sendbird.android.shadow.okio.BufferedSource;
import com.sendbird.android.shadow.okio.Source;
import com.sendbird.android.shadow.okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheWritingSource implements Source {
    public boolean writeSuccessful;
    public final BufferedSource upstream;
    public final CacheRequest cacheRequest;
    public final BufferedSink cacheBody;

    public CacheWritingSource(BufferedSource bufferedSource, CacheRequest cacheRequest, BufferedSink bufferedSink) {
        this.upstream = bufferedSource;
        this.cacheRequest = cacheRequest;
        this.cacheBody = bufferedSink;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.upstream.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.writeSuccessful) {
                this.writeSuccessful = true;
                this.cacheRequest.abort();
            }
            throw e;
        }
        if (bytesRead == -1) {
            if (!this.writeSuccessful) {
                this.writeSuccessful = true;
                this.cacheBody.close();
            }
            return -1L;
        }
        // The new bytes are the last bytesRead bytes of sink: after 30 bytes land in a 100-byte
        // sink, offsets 100 to 129 are copied.
        sink.copyTo(this.cacheBody.buffer(), sink.size() - bytesRead, bytesRead);
        this.cacheBody.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public final void close() throws IOException {
        // discard drains this source for up to 100 ms, so the read path above also fills and
        // closes the cache body; the entry is aborted only if the end is not reached.
        if (!this.writeSuccessful && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.writeSuccessful = true;
            this.cacheRequest.abort();
        }
        this.upstream.close();
    }
}
