/*
 * By a kind set once at construction, either makes one of five static Braze SDK calls and returns
 * its result, or returns Unit.INSTANCE. Kind 4 and every value other than 0 to 5 skip the call and
 * return Unit.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSignalThunk implements Function0 {

    public final int kind;

    public BrazeSignalThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.E2();
            case 1:
                return Braze.g2();
            case 2:
                return com.braze.managers.a0.b();
            case 3:
                return com.braze.managers.m_2.i();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return BrazeNotificationUtils.h();
            default:
                return Unit.INSTANCE;
        }
    }
}
