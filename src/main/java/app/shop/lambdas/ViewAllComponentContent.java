/*
 * Restart body for ViewAllComponent, holding the modifier and changed flags from the original
 * call.
 */
package app.shop.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewAllComponentContent implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public ViewAllComponentContent(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Reuses the captured modifier rather than any new one; the changed value passed in is
        // ignored, and the stored flags get bit 0 set.
        FlashSaleCountDownTimerSectionKt.ViewAllComponent(this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
