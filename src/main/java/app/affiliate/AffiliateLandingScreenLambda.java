/*
 * Restart callback for the affiliate landing screen. When Compose re-runs this scope, it calls
 * AffiliateLandingScreen again with the captured view model, action callback and default mask.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateLandingScreenKt;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AffiliateLandingScreenLambda implements Function2 {
    public final AffiliateLandingViewModel viewModel;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;

    public AffiliateLandingScreenLambda(AffiliateLandingViewModel viewModel, Function1 onAction, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composer, Object changed) {
        // The Composer arrives as the first argument. The second argument, a changed-flags value,
        // is ignored; the captured flags are used instead, with their lowest bit set and passed
        // through updateChangedFlags.
        AffiliateLandingScreenKt.AffiliateLandingScreen(this.viewModel, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
