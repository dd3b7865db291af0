/*
 * Comparator that orders SlidingPercentile samples by their float value, ascending.
 */
package calletor;

import com.google.android.exoplayer2.upstream.SlidingPercentile;

import java.util.Comparator;

public final class SampleWeightComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        SlidingPercentile.Sample a1 = (SlidingPercentile.Sample) o1;
        SlidingPercentile.Sample a2 = (SlidingPercentile.Sample) o2;
        // Float.compare gives a total order: NaN sorts after every other value, and -0.0 sorts
        // before 0.0.
        return Float.compare(a1.value, a2.value);
    }
}
