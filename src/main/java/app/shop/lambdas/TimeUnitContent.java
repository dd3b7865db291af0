package app.shop.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for TimeUnitComponent. unit is a boxed Integer, so null passes straight through to
 * the composable.
 */
public final class TimeUnitContent implements Function2 {
    public final int changedFlags;
    public final Integer unit;

    public TimeUnitContent(Integer unit, int changedFlags) {
        this.unit = unit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // "| 1" forces this restarted scope to recompose rather than skip.
        FlashSaleCountDownTimerSectionKt.TimeUnitComponent(this.unit, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
