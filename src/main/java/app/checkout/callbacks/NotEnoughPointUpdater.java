/*
 * Re-invokes the checkout screen's not-enough-points composable with the mutable state, change
 * callback, title and subtitle captured at construction. The same MutableState instance is handed
 * on, so any writes the composable makes to it are seen by whoever holds that state.
 */
package app.checkout.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.CheckoutScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotEnoughPointUpdater implements Function2 {
    public final MutableState state;
    public final Function1 onChange;
    public final String title;
    public final String subtitle;
    public final int changed;

    public NotEnoughPointUpdater(MutableState state, Function1 onChange, String title, String subtitle, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the stored mask before updateChangedFlags, turning 12 into 13; changedArg
        // is ignored.
        int merged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CheckoutScreenKtKt.NotEnoughZalvaTorPoint(this.state, this.onChange, this.title, this.subtitle, composer, merged);
        return Unit.INSTANCE;
    }
}
