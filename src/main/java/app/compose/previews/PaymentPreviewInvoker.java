/*
 * Restarts one of five preview or skeleton composables on a given Composer, chosen by the captured
 * variant. Both fields are final and set once, so repeated invoke calls always target the same
 * composable with the same flags. Each branch ORs 1 into changed, runs the result through
 * updateChangedFlags and returns Unit.INSTANCE.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.component.TriangleKt;
import com.zalvator.app.ui.checkout.payment.PaymentMethodKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingSkeletonSectionKt;
import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;
import com.zalvator.designsystem.compose.radio.BlueprintRadioKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentPreviewInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Parameter order is (changed, variant), the reverse of the field declaration order.
     */
    public PaymentPreviewInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument is ignored; changed captured at creation is forwarded
        // instead.
        Composer composer = (Composer) composerArg;
        // Cases 0 to 3 are explicit; any other variant, e.g. 4 or 10, renders PreviewRadioSize14.
        switch (this.variant) {
            case 0:
                // changed | 1 keeps every bit of the stored value and forces bit 0 on before
                // updateChangedFlags adjusts it: 6 becomes 7, and 7 stays 7.
                ProductReviewsSkeletonScreenKt.PreviewProductReviewsSkeletonScreen(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PaymentMethodKt.PreviewPaymentMethodItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                TriangleKt.PreviewCanvasRightTriangle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                PaymentMobileBankingSkeletonSectionKt.PaymentMobileBankingSkeleton(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintRadioKt.PreviewRadioSize14(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
