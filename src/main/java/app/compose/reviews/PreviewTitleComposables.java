/*
 * Restart lambda that chooses among three parameterless previews by index: the review title at 0,
 * the modal bottom sheet at 1, and the success snackbar for any other value. Only the composer
 * argument is used.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewTitleKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewTitleComposables implements Function2 {
    public final int index;
    public final int changedFlags;

    public PreviewTitleComposables(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                // changedFlags | 1 keeps the caller's bits and adds the force bit. For example, a
                // stored value of 0 is replayed as 1 before updateChangedFlags runs.
                ProductReviewTitleKt.PreviewReviewTitle(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintModalBottomSheetKt.PreviewModalBottomSheetHugPriorityL48(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Catch-all branch: index 2, negative values and larger values all render the snackbar
            // preview.
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarSuccessDefaultFillWidth(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
