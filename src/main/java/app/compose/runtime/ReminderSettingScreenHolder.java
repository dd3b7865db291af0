/*
 * Lets the runtime re-run ReminderSettingScreen with the navigation controller, view model and
 * both masks fixed at construction.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zalvator.app.ui.maintenance.ReminderSettingScreenKt;
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReminderSettingScreenHolder implements Function2 {
    public final NavController navController;
    public final ReminderSettingViewModel viewModel;
    public final int changed;
    /**
     * Passed on without change. Only changed gets bit 0 set.
     */
    public final int defaults;

    public ReminderSettingScreenHolder(NavController navController, ReminderSettingViewModel viewModel, int changed, int defaults) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored. A captured 0 becomes 1 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReminderSettingScreenKt.ReminderSettingScreen(this.navController, this.viewModel, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
