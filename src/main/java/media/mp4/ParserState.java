/*
 * Holds the mutable parser fields nbrs, nl and lacing, two shared Guava splitters on ':' and '*',
 * and a nested Entry that pairs a time in microseconds with flags.
 */
package media.mp4;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class ParserState {

    /**
     * Guava splitters are immutable, so one static instance can serve every caller.
     */
    public static final Splitter colonSplitter = Splitter.on(':');
    public static final Splitter starSplitter = Splitter.on('*');

    public final ArrayList nbrs;

    public int nl;
    public int lacing;

    public ParserState() {
        nbrs = new ArrayList<>();
        nl = 0;
    }

    public static final class Entry {

        public final long timeUs;
        public final int flags;

        public Entry(long timeUs, int flags) {
            this.timeUs = timeUs;
            this.flags = flags;
        }

    }

}
