/*
 * Sorts nulls before non-null values and leaves non-null pairs to the wrapped comparator.
 */
package app.util.comparators;

import java.util.Comparator;

public final class NullFirstComparator implements Comparator {
    public final Comparator delegate;

    public NullFirstComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // The same reference, including two nulls, gives 0. After that, a null a gives -1 and a
        // null b gives 1, so the delegate never receives null.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return this.delegate.compare(a, b);
    }
}
