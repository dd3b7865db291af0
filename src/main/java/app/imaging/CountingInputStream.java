/*
 * Wraps another InputStream and forwards reads, skips and close to it, while available() returns a
 * field value instead of asking the wrapped stream. Every read variant that gets -1 sets that
 * value to 0. Callers polling available() therefore see zero only after end of stream has been
 * reached through a read.
 */
package app.imaging;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class CountingInputStream extends InputStream {
    // Reported by available() until the wrapped stream signals end of stream.
    public int available = 1073741824;
    @NotNull
    public final InputStream stream;

    public CountingInputStream(@NotNull InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final int available() {
        return this.available;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.stream.read();
        if (read == -1) {
            this.available = 0;
        }
        return read;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping to the end does not change available, since only reads that return -1 reset it.
        return this.stream.skip(n);
    }

    @Override
    public final int read(@NotNull byte[] b) throws IOException {
        int read = this.stream.read(b);
        if (read == -1) {
            this.available = 0;
        }
        return read;
    }

    @Override
    public final int read(@NotNull byte[] b, int off, int len) throws IOException {
        int read = this.stream.read(b, off, len);
        if (read == -1) {
            this.available = 0;
        }
        return read;
    }
}
