/*
 * Defers a call with a captured int until invoke() runs, as a Kotlin Function0. The mode chosen at
 * construction picks which static method receives the int.
 */
package app.deferred3;

import com.braze.models.inappmessage.InAppMessageBase;

import kotlin.jvm.functions.Function0;

public final class IntArgThunk implements Function0 {
    public final int mode;
    public final int arg;

    public IntArgThunk(int arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 falls to InAppMessageBase.d. For example, mode 1 and mode 7 both
        // call it with the same stored int.
        switch (mode) {
            case 0: return (Object) com.braze.managers.i_2.a(this.arg);
            default: return (Object) InAppMessageBase.d(this.arg);
        }
    }
}
