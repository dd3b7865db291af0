/*
 * Re-runs one of four composables when the Compose runtime restarts a scope. Invoke receives a
 * Composer and an Integer, ignores the Integer's value, and calls the composable chosen by
 * caseIndex with the captured target and the updated captured flags. Target, flags and index are
 * set once in the constructor, so every restart repeats the same call.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.cart.MyCartV2ScreenKt;
import com.zalvator.app.ui.checkout.component.AddressSectionKt;
import com.zalvator.app.ui.checkout.model.AnnouncementCustomColor;
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ComparisonContentUpdater implements Function2 {
    /**
     * Argument for the chosen composable. Depending on caseIndex, it is cast to a fragment, a
     * Function1, an AnnouncementCustomColor or a StateFlow.
     */
    public final Object any;
    public final int changedFlags;
    public final int caseIndex;

    public ComparisonContentUpdater(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.any = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        int flags = this.changedFlags;
        Object target = this.any;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Indexes 0 to 2 have their own branches. Any other value treats the target as a StateFlow
        // for the order countdown section.
        switch (index) {
            case 0:
                ComparisonBottomSheetFragment.Companion companion = ComparisonBottomSheetFragment.Companion;
                ((ComparisonBottomSheetFragment) target).BottomSheetContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                MyCartV2ScreenKt.CartContent((Function1) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                AddressSectionKt.AnnouncementAddressItem((AnnouncementCustomColor) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                OrderDetailScreenKt.OrderDetailStatusCountDownSection((StateFlow) target, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
