/*
 * Orders values with a primary comparator and breaks ties with a secondary comparator whose
 * arguments are swapped, which reverses the secondary order.
 */
package app.util.comparators;

import java.util.Comparator;

public final class FallbackComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public FallbackComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int compare = this.first.compare(a, b);
        if (compare != 0) {
            return compare;
        }
        // Swapping a and b flips the sign. If second ranks 3 before 5 (a negative result), the
        // result here is positive, so 5 comes first among ties.
        return this.second.compare(b, a);
    }
}
