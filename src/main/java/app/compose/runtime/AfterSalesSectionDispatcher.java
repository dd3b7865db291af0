/*
 * Re-runs one of two composables from a stored receiver and callback when Compose recomposes.
 * Branch 0 treats receiver as a List and callback as a Function1 and calls
 * AfterSalesServicesSection; any other branch treats receiver as the listing activity and callback
 * as a Function0 and calls its Feed method. Both paths force bit 0 of the stored flags.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which composable is invoked again.
public final class AfterSalesSectionDispatcher implements Function2 {
	public final int branch;
	/**
	 * Holds a List for branch 0 and the listing activity for every other branch.
	 */
	public final Object receiver;
	/**
	 * Typed as the kotlin.Function marker so one field can hold either the Function1 or the
	 * Function0 form.
	 */
	public final Function callback;
	public final int flags;

	public AfterSalesSectionDispatcher(Object receiver, Function callback, int flags, int branch) {
		this.branch = branch;
		this.receiver = receiver;
		this.callback = callback;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Function callback = this.callback;
		Object receiver = this.receiver;
		int flags = this.flags;
		Composer composer = (Composer) composerObject;
		// Casts occur inside each case, so a receiver or callback of the wrong type fails with
		// ClassCastException only when this scope recomposes.
		switch (this.branch) {
			case 0: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				AfterSalesServicesSectionKt.AfterSalesServicesSection((List) receiver, (Function1) callback, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			default: {
				UGCPostListingComposeActivity.Companion companion = UGCPostListingComposeActivity.Companion;
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				((UGCPostListingComposeActivity) receiver).Feed((Function0) callback, composer, updatedFlags);
				return Unit.INSTANCE;
			}
		}
	}
}
