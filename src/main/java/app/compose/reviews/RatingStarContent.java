/*
 * Restart lambda for the rating-star composable, capturing a modifier, the rating and two masks.
 * changedFlags gets the force bit and goes through updateChangedFlags, while otherFlags is
 * forwarded exactly as captured.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.components.ProductReviewRatingStarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingStarContent implements Function2 {
    public final Modifier modifier;
    public final double rating;
    public final int changedFlags;
    /**
     * A second mask, passed unmodified as the composable's last argument; only changedFlags is
     * adjusted on restart.
     */
    public final int otherFlags;

    public RatingStarContent(Modifier modifier, double rating, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.rating = rating;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewRatingStarKt.ProductReviewRatingStar(
                this.modifier,
                this.rating,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.otherFlags);
        return Unit.INSTANCE;
    }
}
