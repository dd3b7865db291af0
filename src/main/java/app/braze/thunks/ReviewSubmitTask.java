/*
 * Runs one of three actions chosen by the integer field first. The default branch reads the
 * currently selected review images from the view model, turns them into files using the activity
 * and the value 2000f, and posts the review with those files. Index 0 calls BrazeUser.i, and index
 * 1 passes two strings to a library image call.
 */
package app.braze.thunks;

import com.braze.BrazeUser;
import com.zalvator.app.ui.base.BaseComposeActivity;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.app.util.extensions.BitmapExtKt;
import com.zalvator.model.model.image.ImageUri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewSubmitTask implements Function0 {
    public final int first;
    public final Object second;
    public final Object third;

    public ReviewSubmitTask(int first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.first) {
            default: {
                ProductReviewComposeViewModel viewModel = (ProductReviewComposeViewModel) this.second;
                // The selection is read at invoke time, so images added after construction are
                // included.
                List<ImageUri> selectedImages = (List) viewModel.getSelectedImageUri().getValue();
                Float f = 2000.0f;
                // The conversion runs on the invoking thread before postReview, and the review
                // only receives the resulting file list.
                List<File> list = BitmapExtKt.toImageFiles(selectedImages, (BaseComposeActivity) this.third, f);
                viewModel.getInput().postReview(list);
                return Unit.INSTANCE;
            }
            case 0: {
                String string = (String) this.second;
                // The third object is passed first, and the string comes second.
                return BrazeUser.i(this.third, string);
            }
            case 1: 
        }
        return com.braze.images.a_2.a((String) this.second, (String) this.third);
    }
}
