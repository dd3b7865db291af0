/*
 * Binds a review, its image list, an image-click callback and a changed mask so that invoking with
 * a Composer repeats the ProductReviewImages call with those values. The invoke result is always
 * Unit and the second argument is not read.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewImagesKt;
import com.zalvator.model.model.product.review.GetProductReviewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewImagesLambda implements Function2 {
    public final int changedBits;
    public final List images;
    public final Function1 onImageClick;
    public final GetProductReviewModel review;

    /**
     * The changed mask comes first here but last in the composable call; the review, list and
     * callback keep their relative order.
     */
    public ProductReviewImagesLambda(int changedBits, GetProductReviewModel getProductReviewModel, List images, Function1 onImageClick) {
        this.review = getProductReviewModel;
        this.images = images;
        this.onImageClick = onImageClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ProductReviewImagesKt.ProductReviewImages(this.review, this.images, this.onImageClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
