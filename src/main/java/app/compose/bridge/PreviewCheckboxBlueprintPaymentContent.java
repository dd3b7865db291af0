/*
 * A single restart callback shared by three composables that take only a composer and a changed
 * word. The integer variant picks which one runs, and the same captured flags, with bit 0 set, go
 * to whichever is chosen.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.payment.success.PaymentSuccessKt;
import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by three argument-less composables, selected by variant.
 */
public final class PreviewCheckboxBlueprintPaymentContent implements Function2 {
    // Selects which of the lambda bodies runs
    public final int variant;
    public final int changedFlags;

    /**
     * The changed flags come first in the arguments even though the variant is the selector.
     */
    public PreviewCheckboxBlueprintPaymentContent(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // 0 maps to PreviewCheckboxNoDs and 1 to the calendar preview. Every other value, for
        // example 2 or 7, falls to the shipping price summary.
        switch (this.variant) {
            case 0:
                // Each branch sets bit 0 so the chosen composable is forced to run. The second
                // invoke argument is never read.
                FilterCheckboxKt.PreviewCheckboxNoDs((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintCalendarKt.PreviewBlueprintCalendarWithSelectedDateState((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PaymentSuccessKt.ProductShippingPriceSummarySection((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
