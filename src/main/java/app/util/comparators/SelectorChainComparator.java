package app.util.comparators;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Compares by each selector in turn and returns the first non-zero result. Selectors must return
 * Comparable values or null. With no selectors, all values compare equal.
 */
public final class SelectorChainComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorChainComparator(Function1[] function1Arr) {
        this.selectors = function1Arr;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Function1[] function1Arr = this.selectors;
        int length = function1Arr.length;
        for (int i = 0; i < length; i++) {
            Function1 function1 = function1Arr[i];
            int compareValues = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
            if (compareValues != 0) {
                return compareValues;
            }
        }
        return 0;
    }
}
