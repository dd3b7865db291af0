/*
 * Dispatches a Compose restart to one of four composables picked by caseIndex, passing the
 * captured target, the supplied Composer and the captured flags run through updateChangedFlags.
 * Unlike CommissionLambda and ComparisonContentUpdater, invoke never touches its second argument,
 * so any value there is accepted.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.MyCartV2ScreenKt;
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment;
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonKnowledgeBottomSheetFragment;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.badge.model.InformativeBadgeStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KnowledgeContentUpdater implements Function2 {
    /**
     * Cast in each branch to the composable's owner or first parameter: a knowledge sheet
     * fragment, a Function0, an InformativeBadgeStyle or a loyalty sheet fragment.
     */
    public final Object any;
    public final int changedFlags;
    public final int caseIndex;

    public KnowledgeContentUpdater(Object target, int changedFlags, int caseIndex) {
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
        switch (index) {
            case 0:
                ((ComparisonKnowledgeBottomSheetFragment) target).BottomSheetContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                MyCartV2ScreenKt.ErrorState((Function0) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintBadgeKt.BaseInformativePreview((InformativeBadgeStyle) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 renders the loyalty sheet footer, so the target must
            // then be that fragment.
            default:
                ((LoyaltyPointDescriptionBottomSheetFragment) target).BottomSheetFooter(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
