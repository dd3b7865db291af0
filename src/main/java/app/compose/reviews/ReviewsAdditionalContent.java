/*
 * Restart lambda for two one-argument composables chosen by index, with content cast to the chosen
 * function's parameter type. Index 0 needs the review overall model, and every other index needs a
 * MutableState for the CVV tooltip. Pairing index and content wrongly fails with
 * ClassCastException only when the scope restarts.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;
import com.zalvator.app.ui.review.components.ProductReviewsAdditionalKt;
import com.zalvator.model.model.product.review.GetProductReviewOverallModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsAdditionalContent implements Function2 {
    public final int index;
    /**
     * Typed as Object so that one field can serve both branches.
     */
    public final Object content;
    public final int changedFlags;

    public ReviewsAdditionalContent(Object content, int changedFlags, int index) {
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                ProductReviewsAdditionalKt.ProductReviewsAdditional(
                        (GetProductReviewOverallModel) this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any index other than 0, including negative ones, casts content to MutableState.
            default:
                PaymentAddCreditCardScreenKtKt.CVVTooltip(
                        (MutableState) this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
