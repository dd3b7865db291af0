/*
 * Restart lambda that re-runs the rounded linear progress indicator composable with the float
 * value and modifier captured at construction. The incoming changed argument is ignored; the
 * stored mask is ORed with 1 to set the force bit and passed through updateChangedFlags.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.components.ProductReviewsAdditionalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsAdditionalSpacerContent implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final int changedFlags;

    public ReviewsAdditionalSpacerContent(float spacing, Modifier modifier, int changedFlags) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewsAdditionalKt.RoundedLinearProgressIndicator(
                this.spacing,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
