/*
 * Holds the arguments of one ProductReviewsImagesScreen call and replays it when invoked with a
 * Composer. The view model, text and callback go through unchanged, and the captured flags are
 * passed with bit 0 set through updateChangedFlags. The flags given to invoke are ignored, and the
 * result is always Unit.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.ProductReviewsImagesScrenKt;
import com.zalvator.app.ui.review.gallery.GalleryReviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewImagesLambda implements Function2 {
    public final GalleryReviewViewModel viewModel;
    public final String text;
    public final Function1 callback;
    public final int changed;

    public ReviewImagesLambda(GalleryReviewViewModel galleryReviewViewModel, String text, Function1 callback, int changed) {
        this.viewModel = galleryReviewViewModel;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Captured flags 2 become updateChangedFlags(3).
        ProductReviewsImagesScrenKt.ProductReviewsImagesScreen(this.viewModel, this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
