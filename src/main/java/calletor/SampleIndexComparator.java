/*
 * Comparator that orders SlidingPercentile samples by their int index, ascending.
 */
package calletor;

import com.google.android.exoplayer2.upstream.SlidingPercentile;

import java.util.Comparator;

public final class SampleIndexComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        SlidingPercentile.Sample a1 = (SlidingPercentile.Sample) o1;
        SlidingPercentile.Sample a2 = (SlidingPercentile.Sample) o2;
        // The sign of the difference decides the order: index 3 against 7 gives -4, so the first
        // sample sorts earlier.
        return a1.index - a2.index;
    }
}
