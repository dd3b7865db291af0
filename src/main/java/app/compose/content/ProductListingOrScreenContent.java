/*
 * Stands for one of two composable calls and chooses between them by variant: 0 draws
 * ProductListing, and any other value draws AffiliateAgentRegistrationScreen. The untyped first
 * and second fields are cast on each invoke to whatever the chosen branch expects.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.ProductListingKt;
import com.zalvator.app.ui.affiliate.AffiliateAgentRegistrationScreenKt;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel;
import com.zalvator.model.model.product.ProductListingUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListingOrScreenContent implements Function2 {

    /**
     * Only 0 is tested, so 1, 2 or -1 all select the registration screen.
     */
    public final int variant;
    /**
     * A Modifier for variant 0 and an AffiliateAgentRegistrationViewModel otherwise; a mismatched
     * type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * A ProductListingUiModel for variant 0, otherwise a Function1 passed straight to the
     * registration screen.
     */
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * The masks come first and the variant third, so the int arguments must be supplied in exactly
     * this order.
     */
    public ProductListingOrScreenContent(int changed, int defaults, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductListingKt.ProductListing((Modifier) this.first, (ProductListingUiModel) this.second, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                int screenChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffiliateAgentRegistrationScreenKt.AffiliateAgentRegistrationScreen((AffiliateAgentRegistrationViewModel) this.first, (Function1) this.second, composer, screenChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
