/*
 * One restart callback covers three composables that take no arguments. The variant set at
 * construction decides which one is replayed, each receiving the composer from invoke and the
 * captured flags with bit 0 set.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.payment.fail.PaymentFailedKt;
import com.zalvator.designsystem.compose.calendar.BlueprintCalendarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by three argument-less composables, selected by variant.
 */
public final class PreviewFilterPaymentFailedContent implements Function2 {
    // Selects which of the lambda bodies runs
    public final int variant;
    public final int changedFlags;

    /**
     * The changed flags come first, then the variant that selects the branch.
     */
    public PreviewFilterPaymentFailedContent(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // 0 replays the range checkbox preview and 1 the calendar with appointment. Every other
        // value, such as 2 or -1, replays the failed payment gateway preview.
        switch (this.variant) {
            case 0:
                // OR-ing 1 into the flags forces the run; the invoke argument carrying changed
                // bits is ignored.
                FilterCheckboxKt.PreviewFilterRangeCheckbox((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintCalendarKt.PreviewBlueprintCalendarWithAppointment((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PaymentFailedKt.PreviewPaymentGatewayFailed((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
