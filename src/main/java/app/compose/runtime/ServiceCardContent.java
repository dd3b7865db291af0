/*
 * Stores a service model, Modifier and click callback so the Compose runtime can re-run
 * ServiceCard during recomposition. It keeps two masks: flags is adjusted before use, while
 * extraFlags goes through untouched as the final argument.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServiceCardContent implements Function2 {
	public final AfterSalesServiceModel service;
	public final Modifier modifier;
	public final Function0 onClick;
	public final int flags;
	/**
	 * Passed verbatim after the adjusted flags; it never gets bit 0 and never goes through
	 * updateChangedFlags.
	 */
	public final int extraFlags;

	public ServiceCardContent(AfterSalesServiceModel service, Modifier modifier, Function0 onClick, int flags, int extraFlags) {
		this.service = service;
		this.modifier = modifier;
		this.onClick = onClick;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// Only flags gets the force bit: with flags 0 and extraFlags 4, ServiceCard receives
		// updateChangedFlags(1) and then 4.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		AfterSalesServicesSectionKt.ServiceCard(this.service, this.modifier, this.onClick, composer, updatedFlags, this.extraFlags);
		return Unit.INSTANCE;
	}
}
