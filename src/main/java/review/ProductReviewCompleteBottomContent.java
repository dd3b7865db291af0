/*
 * Replays one ProductReviewCompleteContent call with its captured order, review, three callbacks
 * and modifier Function2 whenever the Compose runtime invokes it with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.ProductReviewCompleteScreenKt;
import com.zalvator.model.model.product.review.OrderReviewModel;
import com.zalvator.model.model.product.review.PostReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductReviewCompleteBottomContent implements Function2 {
    public final OrderReviewModel order;
    public final PostReviewModel review;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onClose;
    /**
     * A Function2, passed to ProductReviewCompleteContent as is, in the slot after onClose.
     */
    public final Function2 modifier;
    public final int flags;
    public ProductReviewCompleteBottomContent(OrderReviewModel order, PostReviewModel review,
                                              Function0 onBack, Function0 onSubmit, Function0 onClose,
                                              Function2 modifier, int flags) {
        this.order = order; this.review = review; this.onBack = onBack;
        this.onSubmit = onSubmit; this.onClose = onClose; this.modifier = modifier; this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boxed Integer argument is only unboxed; a null there would throw
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ProductReviewCompleteContent gets just this one mask; e.g. flags of 8 become 9 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ProductReviewCompleteScreenKt.ProductReviewCompleteContent(order, review, onBack, onSubmit,
                onClose, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
