package app.util.comparators;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator comparator, Comparator comparator2) {
        this.first = comparator;
        this.second = comparator2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.first.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // The second comparator is consulted only on ties, giving a lexicographic order.
        return this.second.compare(obj, obj2);
    }
}
