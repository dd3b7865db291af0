/*
 * Given a Composer, runs sCurveShapeLeft again with the captured tier and the change mask stored
 * at construction.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProfileSectionKt;
import com.zalvator.model.model.loyalty.LoyaltyTierModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyTierSectionLambda implements Function2 {
    public final LoyaltyTierModel tier;
    public final int changed;

    public LoyaltyTierSectionLambda(LoyaltyTierModel tier, int changed) {
        this.tier = tier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invoke argument's own flags are ignored; the stored mask gets its lowest, force bit
        // set before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileSectionKt.sCurveShapeLeft(this.tier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
