/*
 * Dispatches to one of six composables, chosen by the captured variant index: a loading indicator
 * and previews of payment methods, a styled message, a button and a text area. Unlike several
 * sibling classes, invoke unboxes its second argument before switching, so callers must pass a
 * non-null Integer even though the value is then discarded. The composable receives the stored
 * changed value with bit 0 set instead.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.component.StyledMessageKt;
import com.zalvator.app.ui.checkout.payment.PaymentMethodKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.app.ui.review.ProductReviewsScreenKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;
import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcher implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * The constructor takes changed first and variant second, opposite to the field order.
     */
    public PreviewDispatcher(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Variants 0 through 4 each have their own case; 5 and every other value, negatives
        // included, reach the low-emphasis text area preview.
        switch (this.variant) {
            case 0:
                ProductReviewsScreenKt.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PaymentMethodKt.PreviewPaymentMethodAddItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                StyledMessageKt.PreviewStyledMessage(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintButtonKt.PreviewTextButtonDanger(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                PaymentMethodScreenKt.PreviewRecentlyPaymentMethodItem(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTextAreaKt.PreviewBlueprintTextAreaVerticalLowEmphasis(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
