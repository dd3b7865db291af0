package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes EstimateLoyaltyPointSection. points and bonus are boxed and passed on without any
 * null check.
 */
public final class EstimateSectionUpdate implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Integer bonus;
    public final Double points;
    public final String title;

    public EstimateSectionUpdate(Double points, String title, Integer bonus, int changedFlags, int defaultFlags) {
        this.points = points;
        this.title = title;
        this.bonus = bonus;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 forces the call, so 2 becomes 3. defaultFlags stay as captured.
        PaymentSuccessKt.EstimateLoyaltyPointSection(this.points, this.title, this.bonus, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
