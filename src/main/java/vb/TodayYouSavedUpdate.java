/*
 * Compose restart block for TodayYouSavedSection that replays one call with its captured saved
 * amount and changed flags.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodayYouSavedUpdate implements Function2 {
    public final double savedAmount;
    public final int changedFlags;

    public TodayYouSavedUpdate(double savedAmount, int changedFlags) {
        this.savedAmount = savedAmount;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The amount goes through as a primitive double, and the flags gain their low bit, for
        // example 0 becomes 1.
        PaymentSuccessKt.TodayYouSavedSection(this.savedAmount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
