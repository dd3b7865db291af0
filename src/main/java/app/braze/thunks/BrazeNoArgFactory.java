/*
 * Selects, by the int fixed at construction, one of five static no-argument Braze calls to run on
 * invoke; kind 3 and unknown kinds do nothing.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.communication.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeNoArgFactory implements Function0 {
    public final int kind;

    public BrazeNoArgFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.Q();
            case 1: return Braze.Companion.r();
            case 2: return e_2.a();
            // Returns Kotlin's Unit without side effects, matching the default branch for kinds
            // outside 0 to 5.
            case 3: return Unit.INSTANCE;
            case 4: return com.braze.managers.b0_2.j();
            case 5: return com.braze.models.a_2.b();
            default: return Unit.INSTANCE;
        }
    }
}
