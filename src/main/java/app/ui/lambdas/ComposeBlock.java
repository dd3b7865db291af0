/*
 * Replays one of two composables with captured arguments when invoked with a Composer. Variant 0
 * draws the recently viewed products section and any other variant draws the order detail content.
 * The four generic fields hold that composable's arguments, so their runtime types must match the
 * variant or the casts in invoke throw ClassCastException. The second argument to invoke is
 * ignored.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.home.foryou.viewholder.RecentlyProductViewedSectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyProductViewedUiState;
import com.zalvator.model.model.detail.ViewTitleModel;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    /**
     * A ViewTitleModel for variant 0, a GetOrderDetailModel otherwise.
     */
    public final Object first;
    /**
     * A RecentlyProductViewedUiState.Success for variant 0, a Function1 otherwise.
     */
    public final Object second;
    /**
     * Function0 for variant 0, Function1 otherwise, and secondCallback is likewise Function2 or
     * Function1.
     */
    public final Function firstCallback;
    public final Function secondCallback;
    public final int changedFlags;

    /**
     * variant is the last constructor argument even though it is the first field.
     */
    public ComposeBlock(Object first, Object second, Function firstCallback, Function secondCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Bit 0 is set before updateChangedFlags, e.g. 2 becomes 3, and the other branch
                // does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecentlyProductViewedSectionKt.RecentlyProductViewed((ViewTitleModel) this.first, (RecentlyProductViewedUiState.Success) this.second, (Function0) this.firstCallback, (Function2) this.secondCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer orderComposer = (Composer) composerObject;
                int orderChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDetailScreenKt.OrderDetailContent((GetOrderDetailModel) this.first, (Function1) this.second, (Function1) this.firstCallback, (Function1) this.secondCallback, orderComposer, orderChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
