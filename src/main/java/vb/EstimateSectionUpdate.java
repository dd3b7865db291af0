/*
 * Compose restart block for EstimateLoyaltyPointSection. It keeps the points, text, resource id
 * and both bitmasks of one call, and replays that call when invoked with a Composer.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes EstimateLoyaltyPointSection. points and descriptionResId are boxed and passed on
 * without any null check.
 */
public final class EstimateSectionUpdate implements Function2 {
    public final int changedFlags;
    /**
     * Default-parameter mask, forwarded untouched so that the restarted call treats the same
     * parameters as defaulted.
     */
    public final int defaultFlags;
    public final Integer descriptionResId;
    public final Double points;
    public final String pointText;

    public EstimateSectionUpdate(Double points, String pointText, Integer descriptionResId, int changedFlags, int defaultFlags) {
        this.points = points;
        this.pointText = pointText;
        this.descriptionResId = descriptionResId;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changedFlags gains its low bit before updateChangedFlags, for example 2 becomes 3, while
        // defaultFlags is passed as captured.
        PaymentSuccessKt.EstimateLoyaltyPointSection(this.points, this.pointText, this.descriptionResId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
