/*
 * Restart body for FlashSaleCountDownTimerSection. It stores the countdown model, the finish
 * callback and both the changed flags and the default-parameter mask, and it calls the section
 * again with them whenever it is invoked.
 */
package app.shop.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSectionKt;
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlashSaleCountDownTimerContent implements Function2 {
    public final CountDownTimeUiModel model;
    public final int changedFlags;
    /**
     * Passed through untouched, unlike changedFlags, so a restart resolves the same defaulted
     * parameters as the first call.
     */
    public final int defaultFlags;
    public final Function0 onFinish;

    public FlashSaleCountDownTimerContent(CountDownTimeUiModel model, Function0 onFinish, int changedFlags, int defaults) {
        this.model = model;
        this.onFinish = onFinish;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only changedFlags gets bit 0 set and passes through updateChangedFlags; the second
        // argument is ignored.
        FlashSaleCountDownTimerSectionKt.FlashSaleCountDownTimerSection(this.model, this.onFinish, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
