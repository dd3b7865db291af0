/*
 * Forwards writes, flushes and closes to a delegate sink but catches the first IOException from
 * any of them, sets hasErrors and calls onException instead of rethrowing. After that, writes
 * discard their bytes and flush and close do nothing, so the hook runs at most once per instance.
 */
package cache.io;

import com.sendbird.android.shadow.okio.Buffer;
import com.sendbird.android.shadow.okio.ForwardingSink;
import com.sendbird.android.shadow.okio.Sink;

import java.io.IOException;

public class FaultHidingSink extends ForwardingSink {
    /**
     * Set on the first delegate failure and never cleared.
     */
    public boolean hasErrors;

    // Subclasses override this; the base version has no handler.
    public void onException() {
        throw null;
    }

    public FaultHidingSink(Sink delegate) {
        super(delegate);
    }

    @Override // com.sendbird.android.shadow.okio.ForwardingSink, com.sendbird.android.shadow.okio.Sink
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Consuming the bytes keeps the caller's buffer drained as if the write had succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the hook runs, so a hook that writes again takes the skip
            // path.
            this.hasErrors = true;
            onException();
        }
    }

    @Override // com.sendbird.android.shadow.okio.ForwardingSink, com.sendbird.android.shadow.okio.Sink, java.io.Flushable
    public final void flush() throws IOException {
        if (!this.hasErrors) {
            try {
                super.flush();
            } catch (IOException e) {
                this.hasErrors = true;
                onException();
            }
        }
    }

    @Override // com.sendbird.android.shadow.okio.ForwardingSink, com.sendbird.android.shadow.okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (!this.hasErrors) {
            try {
                super.close();
            } catch (IOException e) {
                this.hasErrors = true;
                onException();
            }
        }
    }
}
