/*
 * Pairs one captured value with a changed mask and, by variant, passes it either as a comment
 * string to the detail screen's Comment composable or as a callback to PaymentMethodAddItem. The
 * Composer comes from the first invoke argument and the second is unused.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.payment.PaymentMethodKt;
import com.zalvator.app.ui.review.components.ProductReviewDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewDetailLambda implements Function2 {
    public final int variant;
    public final int changedBits;
    /**
     * Must be a String for variant 0 and a Function0 for any other variant, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object value;

    public ReviewDetailLambda(Object value, int changedBits, int variant) {
        this.variant = variant;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ProductReviewDetailKt.Comment((String) this.value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PaymentMethodKt.PaymentMethodAddItem(
                        (Function0) this.value, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
