/*
 * Stores a NavController, a DebugViewModel and a flag word so that FeatureSettingsScreen can be
 * called again with the Composer given to invoke; the second invoke argument is not read.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zalvator.app.ui.debug.DebugViewModel;
import com.zalvator.app.ui.debug.FeatureSettingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes FeatureSettingsScreen on recomposition.
public final class FeatureSettingsScreenContent implements Function2 {
    public final NavController navController;
    public final DebugViewModel viewModel;
    public final int changedFlags;

    public FeatureSettingsScreenContent(NavController navController, DebugViewModel viewModel, int changedFlags) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the captured flags are passed on: bit 0 is ORed in, so a stored 4 becomes 5, and
        // the result goes through updateChangedFlags.
        FeatureSettingScreenKt.FeatureSettingsScreen(navController, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
