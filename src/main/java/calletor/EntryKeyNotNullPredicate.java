/*
 * Guava predicate that accepts map entries whose key is non-null; an input that is not a Map.Entry
 * throws ClassCastException.
 */
package calletor;

import com.google.common.base.Predicate;

import java.util.Map;

public final class EntryKeyNotNullPredicate implements Predicate {
    @Override
    public boolean apply(Object input) {
        return ((Map.Entry) input).getKey() != null;
    }
}
