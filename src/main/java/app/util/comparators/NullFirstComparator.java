package app.util.comparators;

import java.util.Comparator;

public final class NullFirstComparator implements Comparator {
    public final Comparator delegate;

    public NullFirstComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Same reference, or both null, returns 0. A lone null sorts before any non-null value,
        // and the delegate never sees null.
        if (obj == obj2) {
            return 0;
        }
        if (obj == null) {
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }
        return this.delegate.compare(obj, obj2);
    }
}
