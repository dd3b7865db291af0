/*
 * Captures the arguments of one ProductReviewCarousel call (the modifier, review list, click
 * callback and two masks) so that invoking it with a Composer repeats that call with the same
 * values. It ignores its second argument and returns Unit.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.components.ProductReviewCarouselKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductReviewCarouselLambda implements Function2 {
    public final Modifier modifier;
    public final List reviews;
    public final Function0 onClick;
    /**
     * Passed through untouched, unlike changedBits, which gets its lowest bit set before use.
     */
    public final int defaultMask;
    public final int changedBits;

    public ProductReviewCarouselLambda(Modifier modifier, List reviews, Function0 onClick, int changedBits, int defaultMask) {
        this.modifier = modifier;
        this.reviews = reviews;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the changed mask is altered; the list and callback references go to the composable
        // exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ProductReviewCarouselKt.ProductReviewCarousel(
                this.modifier, this.reviews, this.onClick, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
