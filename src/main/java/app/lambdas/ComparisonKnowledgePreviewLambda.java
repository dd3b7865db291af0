/*
 * Chooses one preview composable by previewIndex and runs it with the Composer given to invoke,
 * returning Unit.INSTANCE. Every branch passes the same flags: the stored changed value with its
 * lowest bit set, put through updateChangedFlags.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.NNClubWrapUpContentKt;
import com.zalvator.app.ui.payment.success.PaymentSuccessKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionDetailSectionKt;
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonKnowledgeBottomSheetContentKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// previewIndex 에 따라 해당 프리뷰 컴포저블을 호출한다
public final class ComparisonKnowledgePreviewLambda implements Function2 {
    public final int previewIndex;
    public final int changed;

    /**
     * Argument order matters: changed comes first and previewIndex second, the reverse of the
     * field order.
     */
    public ComparisonKnowledgePreviewLambda(int changed, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.previewIndex) {
            case 0:
                // With a stored changed of 0, each branch receives updateChangedFlags(1).
                ComparisonKnowledgeBottomSheetContentKt.ComparisonKnowledgeBottomSheetContentPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintBadgeKt.PreviewInformativeBadgeBoldsm((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintCalendarKt.PreviewBlueprintCalendarWithDisableDate((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                NNClubWrapUpContentKt.PreviewNNClubWrapUpContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                List<String> previewItems = BlueprintDropdownKt.getDefaultOptions();
                BlueprintDropdownKt.PreviewBlueprintDialogL48((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // This branch calls a section composable rather than a named preview, but with the
                // same two arguments as the others.
                PaymentSuccessKt.PriceBreakdownSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by 6 and by every other value not listed, including negatives, so an
            // out-of-range index shows the affiliate commission preview.
            default:
                AffiliateCommissionDetailSectionKt.PreviewAffiliateCommissionDetailSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
