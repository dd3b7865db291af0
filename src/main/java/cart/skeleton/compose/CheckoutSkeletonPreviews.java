/*
 * Maps previewIndex to a preview composable and forwards the Composer from invoke, so a single
 * class serves several call sites that differ only in the index they capture at construction.
 * Every branch rebuilds the flag argument the same way: the stored changedFlags with the low bit
 * forced on, passed through updateChangedFlags, and each returns Unit.
 */
package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.app.ui.profile.royalty.LoyaltyPersonalizationInfoSectionKt;
import com.zalvator.designsystem.compose.radio.BlueprintRadioKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One restart lambda shared by four unrelated preview composables, chosen by previewIndex. The
 * changed argument supplied at invoke time is not used.
 */
public final class CheckoutSkeletonPreviews implements Function2 {
    /**
     * Changed bits recorded when the instance was built; they take the place of the changed
     * argument on every invoke.
     */
    public final int changedFlags;
    public final int previewIndex;

    public CheckoutSkeletonPreviews(int changed, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int previewIndex = this.previewIndex;
        switch (previewIndex) {
            case 0:
                MyCartSkeletonKt.CheckoutSectionSkeletonPreview((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                PaymentMethodScreenKt.PaymentMobileBankingType((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                LoyaltyPersonalizationInfoSectionKt.RoyaltyPersonalizationInfoSkeletonItem((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Indices 3 and above, or below 0, all land on the radio text preview.
            default:
                BlueprintRadioKt.PreviewRadioTextMedium((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
