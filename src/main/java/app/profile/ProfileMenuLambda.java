/*
 * A composable holder that draws one of two things. Variant 0 calls loginItem with target as a
 * Function1, and any other variant calls AppBarMenuItem with target as an AppBarMenuModel. Both
 * paths reuse the change mask stored at construction.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.AppBarMenuKt;
import com.zalvator.app.compose.common.AppBarMenuModel;
import com.zalvator.app.ui.profile.ProfileSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileMenuLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Its runtime type must match the variant; a mismatch fails with ClassCastException at invoke.
     */
    public final Object target;
    public final int changed;

    /**
     * Arguments come in the order target, changed, variant, which differs from the field order.
     */
    public ProfileMenuLambda(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Setting the lowest bit forces the repeated call to run.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileSectionKt.loginItem((Function1) this.target, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppBarMenuKt.AppBarMenuItem((AppBarMenuModel) this.target, (Composer) composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
