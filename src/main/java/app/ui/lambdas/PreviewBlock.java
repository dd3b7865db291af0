/*
 * Parameterless composable launcher. Invoked with a Composer, it runs one of four composables
 * chosen by variant: 0 the recently viewed skeleton, 1 the quantity input error preview, 2 the
 * seller idea error view, and any other value the profile skeleton. Each receives only the
 * Composer and flags, so nothing else is captured, and invoke's second argument is ignored.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RecentlyProductViewedSectionKt;
import com.zalvator.app.ui.profile.ProfileSkeletonKt;
import com.zalvator.app.ui.seller.compose.idea.SellerIdeaScreenKt;
import com.zalvator.designsystem.compose.textfield.quantity.BlueprintQuantityInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewBlock implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    /**
     * Call-site changed bits, captured when the block was created.
     */
    public final int changedFlags;

    public PreviewBlock(int changedFlags, int variant) {
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Cast once before the switch because every branch needs the Composer.
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                // Each branch sets bit 0 of the captured flags before updateChangedFlags, e.g. 2
                // becomes 3.
                RecentlyProductViewedSectionKt.RecentlyProductViewedSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintQuantityInputKt.PreviewBlueprintQuantityInputError(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                SellerIdeaScreenKt.ErrorStateView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ProfileSkeletonKt.ProfileSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
