/*
 * Maps an int to one of seven no-argument composables from separate screens and design-system
 * components, all sharing the signature (Composer, int). Each instance is tied to a single target
 * at construction. Every invoke forwards its Composer plus the captured flags, with bit 1 set,
 * through updateChangedFlags and returns Unit.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RecentlyCategoryViewedSectionKt;
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetContentKt;
import com.zalvator.app.ui.seller.compose.profile.SellerProfileScreenKt;
import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSectionKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.textfield.quantity.BlueprintQuantityInputKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several preview/skeleton composables, chosen by kind, on recomposition.
public final class PreviewDispatcherLambda implements Function2 {
    public final int changedFlags;
    public final int kind;

    /**
     * Kinds 0 to 5 select a specific preview or skeleton in switch order; any other kind,
     * including negatives or values above 5, falls through to
     * FlashSaleCountDownTimerSectionSkeleton.
     */
    public PreviewDispatcherLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Worked example: new PreviewDispatcherLambda(0, 2) runs RecentlyCategoryViewedSkeleton
        // with updateChangedFlags(1) each time it is invoked, since 0 | 1 is 1.
        switch (this.kind) {
            case 0:
                ComparisonBottomSheetContentKt.ComparisonBottomSheetContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                OTPInputFooterKt.PreviewOTPInputErrorLimitWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                RecentlyCategoryViewedSectionKt.RecentlyCategoryViewedSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintQuantityInputKt.PreviewBlueprintQuantityInputFocusedError(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                BlueprintTooltipKt.PreviewTooltipDefault(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                SellerProfileScreenKt.SellerProfileScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // A new target needs its own case above default; otherwise default catches its kind
            // and the skeleton runs instead.
            default:
                FlashSaleCountDownTimerSectionKt.FlashSaleCountDownTimerSectionSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
