/*
 * Orders values with a primary comparator and uses a secondary comparator only to break ties. Both
 * comparators see the arguments in the same order.
 */
package app.util.comparators;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int compare = this.first.compare(a, b);
        if (compare != 0) {
            return compare;
        }
        // Reached only when first reports equality, so second decides ties alone, and its result
        // is returned unchanged.
        return this.second.compare(a, b);
    }
}
