/*
 * Re-runs the parameterless AdviceTipsSkeletonScreen when Compose recomposes, storing nothing but
 * the changed-flags mask.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AdviceTipsSkeletonScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdviceTipsSkeletonScreenContent implements Function2 {
	public final int flags;

	/**
	 * Flags is the caller's changed mask; invoke sets its bit 0 before passing it on.
	 */
	public AdviceTipsSkeletonScreenContent(int flags) {
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		AdviceTipsSkeletonScreenKt.AdviceTipsSkeletonScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
		return Unit.INSTANCE;
	}
}
