/*
 * Turns a click on one image of a review into a ProductReviewsClick.OnImageClick event. It
 * rebuilds the review once per image URL, with each copy carrying just that image, and hands the
 * list and the clicked index to the callback. All state is captured at construction and invoke
 * returns Unit.
 */
package app.compose.reviews;

import collections.CollectionUtils;
import collections.ListFactory;

import com.zalvator.app.ui.review.ProductReviewsClick;
import com.zalvator.model.model.common.AssetModel;
import com.zalvator.model.model.product.review.GetProductReviewModel;
import com.zalvator.model.model.product.review.ReviewUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewImageClickAction implements Function0 {
    public final GetProductReviewModel review;
    public final int imageIndex;
    /**
     * Strings read as asset URLs; each one becomes both values of an AssetModel.
     */
    public final List imageUrls;
    public final Function1 onImageClick;

    public ReviewImageClickAction(int i, GetProductReviewModel getProductReviewModel, List list, Function1 function1) {
        this.review = getProductReviewModel;
        this.imageUrls = list;
        this.imageIndex = i;
        this.onImageClick = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onImageClick;
        Iterable<String> iterable = this.imageUrls;
        GetProductReviewModel getProductReviewModel = this.review;
        // The helper is given 10 as its fallback capacity; the list ends with one element per URL,
        // so three URLs give three models.
        ArrayList<ReviewUiModel> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Each image URL gets its own review model carrying a single asset.
        for (String str : iterable) {
            arrayList.add(new ReviewUiModel(
                    getProductReviewModel.getObjectId(),
                    getProductReviewModel.getSkuNumber(),
                    getProductReviewModel.getDisplayName(),
                    getProductReviewModel.getOverallRating(),
                    getProductReviewModel.getCreatedAt(),
                    getProductReviewModel.getComment(),
                    getProductReviewModel.getSuggestionComment(),
                    ListFactory.listOf(new AssetModel(str, str)),
                    null,
                    null,
                    null,
                    1792,
                    null));
        }
        // The index is passed as captured; with URLs a, b, c and index 1, the event lists three
        // single-image models and points at the one built from b.
        ProductReviewsClick.OnImageClick onImageClick = new ProductReviewsClick.OnImageClick(
                arrayList,
                this.imageIndex);
        function1.invoke(onImageClick);
        return Unit.INSTANCE;
    }
}
