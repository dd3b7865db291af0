/*
 * Restart lambda for one product item row: it captures the item, its index and the click callback,
 * and calls the section composable again with them when Compose re-runs the scope. Only the
 * composer is read from the invoke arguments; the stored changedFlags, with bit 0 forced on,
 * supply the changed mask.
 */
package app.compose.productdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSectionKt;
import com.zalvator.model.model.product.unified.UnifiedProductItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnifiedProductItemSectionContent implements Function2 {
    public final UnifiedProductItemModel item;
    /**
     * Passed through unchanged; unlike AddToCartAction, no offset is added here.
     */
    public final int index;
    public final Function1 onClick;
    public final int changedFlags;

    public UnifiedProductItemSectionContent(UnifiedProductItemModel item, int index, Function1 onClick, int changedFlags) {
        this.item = item;
        this.index = index;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UnifiedProductItemSectionKt.UnifiedProductItemSection(
                this.item,
                this.index,
                this.onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
