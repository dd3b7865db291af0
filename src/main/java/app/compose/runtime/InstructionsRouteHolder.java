/*
 * Lets the runtime re-run InstructionsRoute with the navigation controller, view model and both
 * masks fixed at construction.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.maintenance.InstructionsScreenKt;
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstructionsRouteHolder implements Function2 {
    public final NavHostController navController;
    public final InstructionsViewModel viewModel;
    public final int changed;
    /**
     * Passed to InstructionsRoute as is. Unlike changed, it gets no bit-0 adjustment.
     */
    public final int defaults;

    public InstructionsRouteHolder(NavHostController navController, InstructionsViewModel viewModel, int changed, int defaults) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored. The captured mask with bit 0 set, for example 6 becoming 7, goes
        // through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InstructionsScreenKt.InstructionsRoute(this.navController, this.viewModel, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
