/*
 * A Compose restart lambda shared by two composables and selected by kind. A kind of 0 calls
 * PaymentMethodSection again, and any other value calls FeatureExperimentItem. Each call receives
 * the three untyped captured arguments, a one-argument callback, the composer and the two flag
 * words.
 */
package payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.payment.PaymentMethodKt;
import com.zalvator.app.ui.debug.FeatureSettingScreenKt;
import com.zalvator.data.util.featuresetting.data.FeatureExperiment;
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    /**
     * Only 0 selects PaymentMethodSection; every other value selects FeatureExperimentItem.
     */
    public final int kind;

    /**
     * The expected types of arg0 to arg2 depend on kind. For 0 they are a List, an Integer and a
     * Function0; otherwise a FeatureExperiment and two FeatureSettingStatus values. A mismatch
     * fails with ClassCastException when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Function1 block;

    public final int changedFlags;
    public final int defaultFlags;

    public SwitchableContent(
            Object arg0,
            Object arg1,
            Object arg2,
            Function1 block,
            int changedFlags,
            int defaultFlags,
            int kind
    ) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.block = block;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored by both branches, which use the stored changedFlags with
        // the lowest bit set instead; for example, 0 becomes 1.
        switch (kind) {
            case 0: {
                PaymentMethodKt.PaymentMethodSection((List) this.arg0, (Integer) this.arg1, (Function0) this.arg2, this.block, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // The default label falls through into case 1, so a kind of 2 or -1 behaves exactly
            // like 1.
            default:
            case 1: {
                FeatureSettingScreenKt.FeatureExperimentItem((FeatureExperiment) this.arg0, (FeatureSettingStatus) this.arg1, (FeatureSettingStatus) this.arg2, this.block, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
