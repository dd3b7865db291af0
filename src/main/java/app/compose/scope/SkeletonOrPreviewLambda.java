/*
 * One restart object serves two composables, chosen by an int variant. A variant of 0 re-runs the
 * order info skeleton, and any other value re-runs a tab item preview. Neither composable takes
 * arguments beyond the Composer and the flags.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSkeletonKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonOrPreviewLambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Arguments come as changed, then variant, the reverse of the field order, so swapping them
     * picks the other composable.
     */
    public SkeletonOrPreviewLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // variant selects which composable is restarted
        switch (this.variant) {
            case 0:
                OrderDetailSkeletonKt.InfoSkeleton((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTabItemKt.PreviewBlueprintTabItem_Dot_Counter_S((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
