/*
 * A Guava Function that returns the Track it is given, as the same instance and unchanged, null
 * included.
 */
package media.mp4;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

/**
 * Returns the given track unchanged.
 */
public final class TrackFunction implements Function<Track, Track> {
    @Override
    public Track apply(Track input) {
      return input;
    }
}
