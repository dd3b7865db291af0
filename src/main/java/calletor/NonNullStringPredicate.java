/*
 * Guava predicate that accepts any non-null input; a non-null value that is not a String throws
 * ClassCastException.
 */
package calletor;

import com.google.common.base.Predicate;

public final class NonNullStringPredicate implements Predicate {
    @Override
    public boolean apply(Object input) {
        return (String) input != null;
    }
}
