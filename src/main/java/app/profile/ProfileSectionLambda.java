/*
 * Given a Composer, calls profileItem again with the captured style model, style flag and action
 * callback, plus the stored change mask.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProfileSectionKt;
import com.zalvator.model.model.profile.GetProfileStyleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionLambda implements Function2 {
    public final GetProfileStyleModel styleModel;
    /**
     * Passed straight to profileItem; this class does not branch on it.
     */
    public final boolean hasStyle;
    public final Function1 onAction;
    public final int changed;

    public ProfileSectionLambda(GetProfileStyleModel styleModel, boolean hasStyle, Function1 onAction, int changed) {
        this.styleModel = styleModel;
        this.hasStyle = hasStyle;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORs the lowest, force bit into the stored mask before updateChangedFlags, so the call
        // runs instead of being skipped; invoke's second argument is unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileSectionKt.profileItem(this.styleModel, this.hasStyle, this.onAction, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
