/*
 * Renders one of six fixed composable previews, chosen by classId, when Compose calls invoke with
 * a Composer. The constructor captures the caller's changed flags and the branch number. invoke
 * casts the first argument to Composer and unboxes the second without using its value. It then
 * passes the captured flags, with bit 0 set, through updateChangedFlags to the chosen preview
 * function. Each instance always renders the same preview, and every call returns Unit.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.InstructionsScreenKt;
import com.zalvator.app.ui.review.ProductReviewsFilterKt;
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;
import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    // Selects which preview this instance renders.
    public final int classId;
    /**
     * Changed flags captured from the caller; only this value, never the flags passed to invoke,
     * reaches the preview.
     */
    public final int changed;

    /**
     * The first argument is the flags and the second is the branch, the reverse of the field
     * order, so callers must pass them in this order.
     */
    public PreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Branches 0 to 4 pick named previews; any other value, including negative ones, falls to
        // the text area preview.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = this.changed;
                // With captured flags 0 the preview receives updateChangedFlags(1); with 6 it
                // receives updateChangedFlags(7).
                ProductReviewsFilterKt.PreviewProductReviewsFilter(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = this.changed;
                InstructionsScreenKt.PreviewInstructionsSkeletonScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = this.changed;
                BlueprintCheckBoxKt.PreviewGroupCheckBox(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = this.changed;
                BlueprintSelectionCardKt.PreviewPaymentCardRadio(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = this.changed;
                BlueprintTabItemKt.PreviewBlueprintTabItem_Dot_L(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int i = this.changed;
                BlueprintTextAreaKt.PreviewBlueprintTextAreaVertical(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
