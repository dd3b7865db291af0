/*
 * One track's samples, held as parallel arrays indexed by sample number: file offset, size,
 * timestamp and flags. The constructor checks that the arrays line up and tags the last sample.
 * findSyncSampleIndex searches the timestamps for the first key frame at or after a time.
 */
package media.mp4;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SampleTable {

    public final Track track;

    public final long[] offsets;

    public final int[] sizes;

    public final int maximumSampleSize;

    /**
     * A table of sample timestamps.
     */
    public final long[] timestamps;
    /**
     * A table of sample flags.
     */
    public final int[] flags;

    public final long durationUs;

    public final int sampleCount;

    public SampleTable(
            Track track,
            long[] offsets,
            int[] sizes,
            int maximumSampleSize,
            long[] timestamps,
            int[] flags,
            long durationUs) {
        // All four arrays must have equal length; checkArgument throws IllegalArgumentException
        // otherwise.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSampleSize = maximumSampleSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // The caller's flags array is stored and changed in place, so its last sample carries
            // BUFFER_FLAG_LAST_SAMPLE; an empty table is skipped.
            flags[flags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }

    /** Returns the index of the first sync sample at or after the given time, or -1 if there is none. */
    public final int findSyncSampleIndex(long timeUs) {
        // Timestamps must be in ascending order. With stayInBounds false, the result can be
        // timestamps.length when every timestamp is below timeUs.
        int earliestSampleIndex =
                Util.binarySearchCeil(timestamps, timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
        // Example: timestamps 0, 1000 and 2000 with key frames at indices 0 and 2, and timeUs 500,
        // give ceiling index 1. That is not a key frame, so 2 is returned. timeUs 2500 gives 3,
        // the loop is skipped and -1 is returned.
        for (int i = earliestSampleIndex; i < timestamps.length; i++) {
            if ((flags[i] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }
}
