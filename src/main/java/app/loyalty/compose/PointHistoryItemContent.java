/*
 * Captures the arguments of one PointHistoryItem call so that invoking this object with a Composer
 * repeats that call with the same modifier, history entry and flags.
 */
package app.loyalty.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.loyalty.history.component.PointHistoryItemKt;
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointHistoryItemContent implements Function2 {
    public final Modifier modifier;
    public final LoyaltyPointHistoryModel item;
    public final int changedFlags;
    /**
     * Default-argument mask from the original call, forwarded unchanged.
     */
    public final int defaultFlags;

    public PointHistoryItemContent(Modifier modifier, LoyaltyPointHistoryModel item, int changed, int defaults) {
        this.modifier = modifier;
        this.item = item;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The stored changed mask gets its lowest bit set and goes through updateChangedFlags; the
        // mask comes from the captured field rather than from invoke's second argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PointHistoryItemKt.PointHistoryItem(this.modifier, this.item, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
