/*
 * Restart lambda for the review title: each invoke calls the title composable again with the
 * captured modifier and click callback. changedFlags is replayed with bit 0 forced on through
 * updateChangedFlags, while otherFlags is forwarded unchanged, so only the first mask carries the
 * restart request.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.components.ProductReviewTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewTitleContent implements Function2 {
    public final Modifier modifier;
    /**
     * Stored and passed on to the composable; this class never calls it itself.
     */
    public final Function0 onClick;
    public final int changedFlags;
    public final int otherFlags;

    public ReviewTitleContent(Modifier modifier, Function0 onClick, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewTitleKt.ProductReviewTitle(
                this.modifier,
                this.onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.otherFlags);
        return Unit.INSTANCE;
    }
}
