/*
 * Makes an ImageDecoder allocate its bitmap in ordinary software memory, so its pixels stay
 * readable.
 */
package app.expandable;

import android.graphics.ImageDecoder;

public final class SoftwareAllocator {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
