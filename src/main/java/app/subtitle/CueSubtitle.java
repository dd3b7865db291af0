/*
 * Subtitle holding at most one cue, shown at every non-negative time. The shared EMPTY instance
 * holds no cues, and the one-cue constructor wraps a single cue. Exactly one event time, 0, is
 * reported, so playback at or after 0 sees the cues and earlier times see none.
 */
package app.subtitle;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {
    public static final CueSubtitle EMPTY = new CueSubtitle();

    public final List<Cue> cues;

    public CueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // For example, time -5 gives an empty list, while 0 or 1000000 give the stored cues.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        // Only index 0 exists; any other index fails the argument check.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Before 0 the next event is index 0; at or after 0 there is none, signalled by -1.
        return timeUs < 0 ? 0 : -1;
    }

    public CueSubtitle() {
        this.cues = Collections.emptyList();
    }
}
