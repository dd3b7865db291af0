/*
 * Restart lambda for two preview composables that take no parameters: the review image preview for
 * index 0 and the bold-text checkbox preview for every other index. On invoke it ignores the
 * incoming changed argument and replays the stored mask with its force bit set, so the chosen
 * preview runs again rather than being skipped.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewCarouselImagesKt;
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewCarouselComposables implements Function2 {
    public final int index;
    public final int changedFlags;

    public PreviewCarouselComposables(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                ProductReviewCarouselImagesKt.PreviewProductReviewImage(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintCheckBoxKt.PreviewBoldTextCheckBox(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
