/*
 * Keeps the navigation controller, view model and current UI state for one AdviceTipsScreen call
 * so the Compose runtime can invoke that screen again during recomposition. invoke ignores its
 * second argument and forwards the stored values with a mask derived from the saved flags.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.maintenance.AdviceTipsScreenKt;
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsUiState;
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdviceTipsScreenContent implements Function2 {
	public final NavHostController navController;
	public final AdviceTipsViewModel viewModel;
	public final AdviceTipsUiState uiState;
	public final int flags;

	public AdviceTipsScreenContent(NavHostController navController, AdviceTipsViewModel viewModel, AdviceTipsUiState uiState, int flags) {
		this.navController = navController;
		this.viewModel = viewModel;
		this.uiState = uiState;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// Forcing bit 0 makes the re-run execute the screen body rather than skip it, even when
		// the three stored arguments are unchanged.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		AdviceTipsScreenKt.AdviceTipsScreen(this.navController, this.viewModel, this.uiState, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
