/*
 * A Compose restart function that redraws one of three previews chosen by variant. Variant 0 draws
 * the top-center tooltip preview, 1 the checkout summary price skeleton item, and any other value
 * the error floating fill-width snackbar preview.
 */
package designsystem.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRunnerTopCenter implements Function2 {
    public final int variant;
    public final int changedFlags;

    public PreviewRunnerTopCenter(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Flags are computed once before the switch with bit 0 set, so changedFlags 0 becomes 1,
        // and every branch shares them; the second invoke argument is not read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                BlueprintTooltipKt.PreviewTooltipDefaultTopCenter((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                CheckoutSkeletonKt.SummaryPriceItem((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarErrorFloatingFillWidth((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
