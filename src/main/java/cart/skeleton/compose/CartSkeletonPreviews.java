/*
 * Dispatches one of three preview composables by previewIndex. Each gets the Composer passed to
 * invoke and the captured changedFlags with bit 1 ORed in and run through updateChangedFlags. The
 * changed argument given to invoke is ignored, so the flags come only from construction time, and
 * every branch returns Unit.
 */
package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;
import com.zalvator.designsystem.compose.radio.BlueprintRadioKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartSkeletonPreviews implements Function2 {
    public final int changedFlags;
    public final int previewIndex;

    public CartSkeletonPreviews(int changed, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int previewIndex = this.previewIndex;
        switch (previewIndex) {
            case 0:
                MyCartSkeletonKt.MyCartSkeletonPreview((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintButtonKt.PreviewTextButtonNeutralWhite((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any index other than 0 or 1, including negative ones, falls through to the radio
            // preview.
            default:
                BlueprintRadioKt.PreviewRadioSize16((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
