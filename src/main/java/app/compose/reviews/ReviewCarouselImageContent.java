/*
 * Restart lambda for the review carousel image: it holds the image list, the selected index, an
 * image-click callback, a no-argument action and two masks, and passes them all again on invoke.
 * Arguments go in the captured order. changedFlags receives the force bit and the
 * updateChangedFlags adjustment.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.components.ProductReviewCarouselImagesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewCarouselImageContent implements Function2 {
    public final Modifier modifier;
    public final List images;
    /**
     * Stored and forwarded as given; no offset is applied here.
     */
    public final int index;
    public final Function1 onImageClick;
    public final Function0 onAction;
    public final int changedFlags;
    /**
     * Forwarded without change as the final argument, unlike changedFlags.
     */
    public final int otherFlags;

    public ReviewCarouselImageContent(Modifier modifier, List images, int index, Function1 onImageClick, Function0 onAction, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.images = images;
        this.index = index;
        this.onImageClick = onImageClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewCarouselImagesKt.ProductReviewCarouselImage(
                this.modifier,
                this.images,
                this.index,
                this.onImageClick,
                this.onAction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.otherFlags);
        return Unit.INSTANCE;
    }
}
