/*
 * cb and state are untyped, so the types they need depend on the variant: a nullable Function1 and
 * a CropState for 0, a String and a FeatureFlag otherwise; a mismatch fails with
 * ClassCastException when invoke runs.
 */
package app.cropper.handlers;

import com.braze.models.FeatureFlag;
import com.zalvator.component.cropper.state.CropState;
import com.zalvator.component.cropper.state.CropStateImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared action: variant 0 reports the crop data to a callback, any other variant builds a feature flag value.
public final class CropCallbackAction implements Function0 {
    public final int variant;
    public final Object cb;
    public final Object state;

    public CropCallbackAction(int variant, Object cb, Object state) {
        this.variant = variant;
        this.cb = cb;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Function1 function1 = (Function1) this.cb;
                // A null callback is allowed: the crop data is then never read, and Unit is still
                // returned.
                if (function1 != null) {
                    function1.invoke(CropStateImplKt.getCropData((CropState) this.state));
                }
                return unit;
            default:
                return FeatureFlag.a((String) this.cb, (FeatureFlag) this.state);
        }
    }
}
