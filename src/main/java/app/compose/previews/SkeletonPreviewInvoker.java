/*
 * Re-invokes one of five composables chosen by the captured variant: a review overall skeleton, a
 * card description section, a cart skeleton preview, a guide step preview or a modal bottom sheet
 * preview. Both fields are final, so one instance always draws the same composable. Each call
 * passes the Composer and the stored changed value with bit 0 set, and returns Unit.INSTANCE.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingSkeletonSectionKt;
import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;
import com.zalvator.designsystem.compose.guide.BlueprintGuideKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonPreviewInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Arguments arrive as (changed, variant); the class declares the fields in the opposite order.
     */
    public SkeletonPreviewInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    /**
     * The flags argument is discarded; only the stored changed value is
     * passed on.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Cases 0 to 3 are explicit; 4, 100 or -1 all render
        // PreviewModalBottomSheetFluidSingleL48.
        switch (this.variant) {
            // For changed = 2 the value handed on is updateChangedFlags(3), since 2 | 1 = 3.
            case 0:
                ProductReviewsSkeletonScreenKt.ProductReviewOverallSkeleton(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PaymentAddCreditCardScreenKtKt.PaymentCardDescriptionSection(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                PaymentMobileBankingSkeletonSectionKt.MyCartSkeletonPreview(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintGuideKt.previewGuideStep(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintModalBottomSheetKt.PreviewModalBottomSheetFluidSingleL48(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
