/*
 * Stores the arguments of AdviceTipsHeader_uFdPcIQ, a model, a float spacing, a selected flag and
 * a Modifier, so Compose can re-run that header on recomposition. invoke unboxes its second
 * argument but passes only a mask derived from the stored flags.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.maintenance.AdviceTipsScreenKt;
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdviceTipsHeaderContent implements Function2 {
	public final AdviceTipsModel tips;
	public final float spacing;
	public final boolean selected;
	public final Modifier modifier;
	public final int flags;

	public AdviceTipsHeaderContent(AdviceTipsModel tips, float spacing, boolean selected, Modifier modifier, int flags) {
		this.tips = tips;
		this.spacing = spacing;
		this.selected = selected;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// The second argument must be an Integer because it is cast just above, yet its value is
		// discarded; the header receives the stored mask with bit 0 set.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		AdviceTipsScreenKt.AdviceTipsHeader_uFdPcIQ(this.tips, this.spacing, this.selected, this.modifier, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
