/*
 * Restart callback for the affiliate registration screen. Compose calls it to re-run
 * AffiliateRegistrationScreen with the captured view model, action callback and default mask.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationScreenKt;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegistrationScreenLambda implements Function2 {
    public final AffiliateRegistrationViewModel viewModel;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;

    public RegistrationScreenLambda(AffiliateRegistrationViewModel viewModel, Function1 onAction, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composer, Object changed) {
        // The Composer comes in as the first argument. The second argument is ignored, because the
        // captured flags are used instead, with their lowest bit set and passed through
        // updateChangedFlags.
        AffiliateRegistrationScreenKt.AffiliateRegistrationScreen(this.viewModel, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
