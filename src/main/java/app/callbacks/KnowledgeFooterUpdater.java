/*
 * Restart callback for three composables. Invoke calls the one picked by caseIndex with the
 * captured target, the Composer it receives and the captured flags after updateChangedFlags, then
 * returns Unit. The second invoke argument is never read.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment;
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonKnowledgeBottomSheetFragment;
import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KnowledgeFooterUpdater implements Function2 {
    public final Object any;
    public final int changedFlags;
    /**
     * 0 draws the knowledge sheet footer, 1 the seller discount layout for a
     * ProductBestPriceModel, and any other value the loyalty sheet content.
     */
    public final int caseIndex;

    public KnowledgeFooterUpdater(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.any = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        int flags = this.changedFlags;
        // A null target passes the cast in every branch. With index 1 it reaches
        // SellerDiscountLayout as null, while the fragment branches throw NullPointerException
        // when calling the method on it.
        Object target = this.any;
        Composer composer = (Composer) composerArg;
        switch (index) {
            case 0:
                ((ComparisonKnowledgeBottomSheetFragment) target).BottomSheetFooter(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ConFirmVariantFinalPriceSectionKt.SellerDiscountLayout((ProductBestPriceModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ((LoyaltyPointDescriptionBottomSheetFragment) target).BottomSheetContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
