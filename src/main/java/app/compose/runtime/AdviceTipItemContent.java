/*
 * Holds the arguments of one AdviceTipItem call so the Compose runtime can run that composable
 * again on recomposition. invoke casts its first argument to Composer, ignores the second, and
 * replays the stored service and three callbacks with a mask derived from the saved flags.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AdviceTipsScreenKt;
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdviceTipItemContent implements Function2 {
	public final AdviceTipsModel.ServiceModel service;
	public final Function0 onAction;
	public final Function0 onSecondary;
	public final Function0 onTertiary;
	public final int flags;

	public AdviceTipItemContent(AdviceTipsModel.ServiceModel service, Function0 onAction, Function0 onSecondary, Function0 onTertiary, int flags) {
		this.service = service;
		this.onAction = onAction;
		this.onSecondary = onSecondary;
		this.onTertiary = onTertiary;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// Setting bit 0 of the saved mask forces the re-run not to skip, and updateChangedFlags
		// then adjusts the remaining bits before they reach AdviceTipItem.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		AdviceTipsScreenKt.AdviceTipItem(this.service, this.onAction, this.onSecondary, this.onTertiary, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
