/*
 * Acts as a Compose restart callback for three composables. When the runtime calls invoke with a
 * Composer and an Integer, the captured target and flags are passed back to the composable that
 * caseIndex picks. The Integer is unboxed but its value is not read; the captured flags are
 * updated and passed instead.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.address.shipping.component.FormAddressScreenKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionDetailSectionKt;
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment;
import com.zalvator.model.model.product.commission.ProductCommissionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommissionLambda implements Function2 {
    public final Object any;
    /**
     * Changed flags from the original composition. Invoke ORs in 1 before handing them to
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int caseIndex;

    public CommissionLambda(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.any = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        int flags = this.changedFlags;
        Object target = this.any;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Index 0 calls the fragment's footer, 1 the commission bonus item, and any other index
        // the save-address action. Each branch casts the target to its own type.
        switch (index) {
            case 0:
                ComparisonVariationSelectBottomSheetFragment.Companion companion = ComparisonVariationSelectBottomSheetFragment.Companion;
                ((ComparisonVariationSelectBottomSheetFragment) target).BottomSheetFooter(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                AffiliateCommissionDetailSectionKt.CommissionBonusItem((ProductCommissionModel.CommissionBonus) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                FormAddressScreenKt.actionSaveAddressInfo((Function0) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
