/*
 * Restart lambda shared by three preview composables, with index choosing which one runs again.
 * Each branch passes only the composer and the stored mask, because none of these previews takes
 * other parameters.
 */
package app.compose.productdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSectionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposables implements Function2 {
    public final int index;
    public final int changedFlags;

    public PreviewComposables(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Integer argument is ignored. The
        // flags replayed come from changedFlags.
        switch (this.index) {
            case 0:
                // ORing with 1 sets the force bit of the changed mask, so a restart always runs
                // the preview body. For example, stored flags of 6 become 7 before
                // updateChangedFlags adjusts them.
                UnifiedProductItemSectionKt.PreviewIntroductionUnifiedProduct(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                SellerShopItemsKt.PreviewProductItem(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTabItemKt.PreviewBlueprintTabItem_S(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
