package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * An interface for a pool that allows users to reuse {@link android.graphics.Bitmap} objects.
 */
public interface BitmapPool {
    /** Returns the size in bytes of the given bitmap. */
    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    /**
     * Marked nullable, so callers must handle a null result.
     */
    @Nullable Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Marked nullable, so callers must handle a null result.
     */
    @Nullable Bitmap removeLast();

    String logBitmap(Bitmap bitmap);
    /**
     * Formats from dimensions and config, without needing a bitmap.
     */
    String logBitmap(int width, int height, Bitmap.Config config);
}
