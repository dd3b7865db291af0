/*
 * Builds one of two results from a stored value and name, chosen by index. Index 0 calls
 * BrazeUser.k. Any other index produces an assertion message saying the value should have been
 * null.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;
import kotlin.test.UtilsKt;

public final class NullAssertionMessage implements Function0 {
    public final int index;
    public final Object message;
    public final String name;

    public NullAssertionMessage(Object message, int index, String name) {
        this.index = index;
        this.message = message;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // The value is concatenated through its string form, so a null message appears as
                // "<null>".
                return UtilsKt.messagePrefix(this.name) + "Expected value to be null, but was: <" + this.message + ">.";
            }
            case 0: 
        }
        // Only index 0 falls out of the switch to here.
        return BrazeUser.k(this.message, this.name);
    }
}
