/*
 * Holds one of two ways of comparing, picked by the variant number. Variant 0 wraps a Comparator
 * and sorts nulls last. Any other variant calls a two-argument l_2 function and converts its
 * Number result to an int.
 */
package app.util.comparators;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.l_2;

import java.util.Comparator;

public final class LambdaComparator implements Comparator {
    public final int variant;
    public final Object delegate;

    /**
     * obj must be a Comparator for variant 0 and an l_2 for any other variant. A wrong type fails
     * with ClassCastException only when compare runs.
     */
    public LambdaComparator(Object obj, int i) {
        this.variant = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int intValue;
        int i = this.variant;
        Object obj3 = this.delegate;
        switch (i) {
            case 0:
                // Identical references, including two nulls, compare equal. A null first value
                // returns 1 and a null second value returns -1, so nulls sort after everything
                // else and the delegate only sees non-null pairs.
                if (obj == obj2) {
                    intValue = 0;
                } else if (obj == null) {
                    intValue = 1;
                } else if (obj2 == null) {
                    intValue = -1;
                } else {
                    intValue = ((Comparator) obj3).compare(obj, obj2);
                }
                return intValue;
            default:
                AndroidComposeViewAccessibilityDelegateCompat.Companion companion = AndroidComposeViewAccessibilityDelegateCompat.Companion;
                // intValue narrows non-int results: a Long keeps its low 32 bits and a Double such
                // as 2.7 becomes 2.
                intValue = ((Number) ((l_2) obj3).invoke(obj, obj2)).intValue();
                return intValue;
        }
    }
}
