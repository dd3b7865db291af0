/*
 * Measures how many bytes would be written by discarding the data and only adding to a running
 * long total.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {

    /**
     * Starts at zero, and nothing in this class resets it.
     */
    public long byteCount;

    @Override
    public final void write(int b) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        // A null array throws NullPointerException from bytes.length.
        this.byteCount += (long) bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int off, int len) {
        // off + len >= 0 catches int overflow: off 4 with len Integer.MAX_VALUE wraps negative and
        // is rejected. With length 10, off 3 and len 7, the sum is 10, so 7 is added.
        if (off >= 0 && off <= bytes.length && len >= 0 && off + len <= bytes.length && off + len >= 0) {
            this.byteCount += (long) len;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
