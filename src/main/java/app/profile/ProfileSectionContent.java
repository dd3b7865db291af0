/*
 * Given a Composer, calls ProfileSection again with the captured view model, action callback and
 * the two masks stored at construction.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProfileSectionKt;
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionContent implements Function2 {
    public final ProfileViewModel viewModel;
    public final Function1 onAction;
    public final int changed;
    /**
     * Default mask from the first call, passed through as is so the same parameters keep their
     * defaults.
     */
    public final int defaults;

    public ProfileSectionContent(ProfileViewModel viewModel, Function1 onAction, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the stored change mask, not invoke's second argument, with its lowest bit set to
        // force a run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileSectionKt.ProfileSection(this.viewModel, this.onAction, (Composer) composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
