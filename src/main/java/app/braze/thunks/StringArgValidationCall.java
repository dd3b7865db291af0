package app.braze.thunks;

import com.braze.Braze;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that holds a String for one of three calls, chosen by id.
 */
public final class StringArgValidationCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgValidationCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 are matched; any other id runs the trigger manager call d().
        switch (this.id) {
            case 0:
                return Braze.G0(this.value);
            case 1:
                return ValidationUtils.a(this.value);
            default:
                return com.braze.triggers.managers.b_2.d(this.value);
        }
    }
}
