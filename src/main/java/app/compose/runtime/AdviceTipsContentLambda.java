/*
 * Captures the tip model and three single-argument callbacks for AdviceTipsContent so the Compose
 * runtime can recompose it later. invoke casts the first argument to Composer, ignores the second,
 * and forwards every captured value unchanged.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AdviceTipsScreenKt;
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdviceTipsContentLambda implements Function2 {
	public final AdviceTipsModel tips;
	public final Function1 onItemClick;
	public final Function1 onPageChange;
	public final Function1 onFilter;
	public final int flags;

	public AdviceTipsContentLambda(AdviceTipsModel tips, Function1 onItemClick, Function1 onPageChange, Function1 onFilter, int flags) {
		this.tips = tips;
		this.onItemClick = onItemClick;
		this.onPageChange = onPageChange;
		this.onFilter = onFilter;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// For saved flags of 0 the OR yields 1, so the force bit is set whatever the caller stored
		// before updateChangedFlags rewrites the mask.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		AdviceTipsScreenKt.AdviceTipsContent(this.tips, this.onItemClick, this.onPageChange, this.onFilter, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
