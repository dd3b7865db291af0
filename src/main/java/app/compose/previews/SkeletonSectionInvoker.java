/*
 * Restarts one of three composables chosen by the captured variant: a single review skeleton, a
 * banking skeleton or a selection card checkbox preview. invoke reads only the Composer argument
 * and returns Unit.INSTANCE after the chosen call.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingSkeletonSectionKt;
import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonSectionInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Parameter order is (changed, variant), the reverse of the field declarations.
     */
    public SkeletonSectionInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // 0 and 1 are explicit; any other value, e.g. 2 or 5, shows the selection card checkbox
        // preview.
        switch (this.variant) {
            case 0:
                // The stored changed value is ORed with 1 so bit 0 is always set before
                // updateChangedFlags processes it: 8 becomes 9, while 9 stays 9.
                ProductReviewsSkeletonScreenKt.ProductReviewSkeleton(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PaymentMobileBankingSkeletonSectionKt.BankingSkeleton(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSelectionCardKt.PreviewBlueprintRegularSelectionCardCheckbox(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
