/*
 * Chooses by selector one of three composables that take only a Composer and flags. A selector of
 * 0 runs FinalPriceSectionKt.PreviewCouponAndSellerDiscountLayout, 1 runs
 * BlueprintDropdownKt.PreviewBlueprintDialogOverrideDropdownMenu, and any other value runs
 * PaymentSuccessKt.ProductDiscountSection. No model is captured, only the selector and the changed
 * flags, which reach each call with bit 0 set.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;
import com.zalvator.app.ui.product.maintenance.FinalPriceSectionKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLayoutLambda implements Function2 {
    /** Chooses which composable is invoked. */
    public final int selector;
    public final int changedBits;

    /**
     * The flags come first and the selector second, the reverse of the field order.
     */
    public PreviewLayoutLambda(int changedBits, int selector) {
        this.selector = selector;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                FinalPriceSectionKt.PreviewCouponAndSellerDiscountLayout((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                List<String> list = BlueprintDropdownKt.getDefaultOptions();
                BlueprintDropdownKt.PreviewBlueprintDialogOverrideDropdownMenu((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            // Any selector other than 0 or 1, including negatives, ends up here.
            default:
                PaymentSuccessKt.ProductDiscountSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
