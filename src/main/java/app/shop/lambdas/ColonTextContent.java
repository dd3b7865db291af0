/*
 * Restart body for ColonTextComponent, holding the long text value and changed flags to replay
 * them on recomposition.
 */
package app.shop.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColonTextContent implements Function2 {
    public final int $$changedFlags;
    public final long $textValue;

    public ColonTextContent(long textValue, int changedFlags) {
        this.$textValue = textValue;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed value is only unboxed and then dropped; the flags come from the
        // stored field with bit 0 set.
        FlashSaleCountDownTimerSectionKt.ColonTextComponent_ek8zF_U(this.$textValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
