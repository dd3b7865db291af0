/*
 * Captures a String and an int selector as a Kotlin Function0; invoke passes the String to a
 * static call on Braze, DefaultBrazeImageLoader or ValidationUtils and returns that call's result.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeValidationStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeValidationStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.b1(argument);
            case 1: return DefaultBrazeImageLoader.p(argument);
            // Reached by every kind other than 0 and 1.
            default: return ValidationUtils.i(argument);
        }
    }
}
