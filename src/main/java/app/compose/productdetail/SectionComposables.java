/*
 * Restart lambda for four unrelated composables that each take one argument; index picks the
 * function, and content is cast to that function's parameter type. The caller must pair index and
 * content: index 0 needs a BoxScope, 1 an after-sales service type, 2 a seller product model, and
 * any other index a String. A wrong pairing shows up only as a ClassCastException when Compose
 * restarts the scope.
 */
package app.compose.productdetail;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.app.ui.maintenance.InstructionsScreenKt;
import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSectionKt;
import com.zalvator.app.ui.seller.compose.info.SellerInfoScreenKt;
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposables implements Function2 {
    public final int index;
    /**
     * Typed as Object so that one field can hold the different argument types of all four
     * branches.
     */
    public final Object content;
    public final int changedFlags;

    public SectionComposables(Object content, int changedFlags, int index) {
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                UnifiedProductItemSectionKt.ViewingSku(
                        (BoxScope) this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                InstructionsScreenKt.InstructionsSkeletonScreen(
                        (AfterSalesServicesType) this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                SellerShopItemsKt.PriceAndQuantitySection(
                        (SellerModel.ProductModel)this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // The default branch also catches negative and out-of-range indices, so content
                // must be a String for any index below 0 or above 2.
                SellerInfoScreenKt.TextWebView(
                        (String) this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
