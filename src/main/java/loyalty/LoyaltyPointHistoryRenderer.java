/*
 * Kotlin two-argument function that, each time it is invoked with a Compose Composer, calls the
 * activity's LoyaltyPointHistoryDetailScreen again using the stored flags, then returns Unit.
 */
package loyalty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.history.LoyaltyPointHistoryComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyPointHistoryRenderer implements Function2 {
    public final LoyaltyPointHistoryComposeActivity activity;
    /**
     * Captured once and never changed, so every call starts from the same value.
     */
    public final int changedFlags;

    public LoyaltyPointHistoryRenderer(LoyaltyPointHistoryComposeActivity activity,
                                       int changedFlags) {
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set before updateChangedFlags adjusts the value; for example, stored 4 becomes
        // 5 before that call.
        activity.LoyaltyPointHistoryDetailScreen((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
