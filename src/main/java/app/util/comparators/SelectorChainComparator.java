/*
 * Compares two objects one key at a time, where each selector function produces a key, and returns
 * the first non-zero result.
 */
package app.util.comparators;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorChainComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorChainComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Function1[] selectors = this.selectors;
        int length = selectors.length;
        // Selectors run in array order. An empty array makes every pair compare equal (0).
        for (int i = 0; i < length; i++) {
            Function1 selector = selectors[i];
            // Both arguments go through each selector on every call, and each result must be
            // Comparable or the cast throws. compareValues ranks null before non-null.
            int compareValues = ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (compareValues != 0) {
                return compareValues;
            }
        }
        return 0;
    }
}
