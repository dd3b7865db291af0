/*
 * Maps selector to one of five composables that take only a Composer and flags. A selector of 0
 * runs PreviewFinalPriceSection, 1 runs PreviewCheckoutOptionView, 2 runs
 * PreviewInformativeBadgeMediumxs, 3 runs PreviewBlueprintDialogWithTitle, and anything else runs
 * PreviewAffiliateShareLinkMemberSection. Each call gets the stored changedBits with bit 0 set,
 * run through updateChangedFlags; the Int argument of invoke plays no part.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.CheckoutOptionViewKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionDetailSectionKt;
import com.zalvator.app.ui.product.maintenance.FinalPriceSectionKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewsLambda implements Function2 {
    /** Chooses which preview composable is invoked. */
    public final int selector;
    public final int changedBits;

    /**
     * The argument order is (changedBits, selector), opposite to the field declarations, so a call
     * with the two swapped still compiles.
     */
    public PreviewsLambda(int changedBits, int selector) {
        this.selector = selector;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                // For example, stored changedBits 0 reaches updateChangedFlags as 1, and stored 1
                // stays 1.
                FinalPriceSectionKt.PreviewFinalPriceSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                CheckoutOptionViewKt.PreviewCheckoutOptionView((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 2:
                BlueprintBadgeKt.PreviewInformativeBadgeMediumxs((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 3:
                List<String> list = BlueprintDropdownKt.getDefaultOptions();
                BlueprintDropdownKt.PreviewBlueprintDialogWithTitle((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            // Selector 4 and every value not matched above, negatives included, fall through to
            // this composable.
            default:
                AffiliateCommissionDetailSectionKt.PreviewAffiliateShareLinkMemberSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
