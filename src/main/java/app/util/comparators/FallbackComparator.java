package app.util.comparators;

import java.util.Comparator;

public final class FallbackComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public FallbackComparator(Comparator comparator, Comparator comparator2) {
        this.first = comparator;
        this.second = comparator2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.first.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // The arguments are swapped, so ties on the first comparator are ordered by the second in
        // reverse.
        return this.second.compare(obj2, obj);
    }
}
