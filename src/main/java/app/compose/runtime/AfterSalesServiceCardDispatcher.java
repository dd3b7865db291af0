/*
 * Replays one of two single-argument composables when Compose recomposes their scope. Branch 0
 * casts content to Modifier and re-runs ServiceCardSkeleton; any other branch casts it to List and
 * re-runs AffiliatePros. Either way the stored flags get bit 0 set and pass through
 * updateChangedFlags.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionRegisterSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which composable is invoked again.
public final class AfterSalesServiceCardDispatcher implements Function2 {
	public final int branch;
	/**
	 * Holds a Modifier for branch 0 and a List otherwise; the field is untyped so both uses share
	 * it.
	 */
	public final Object content;
	public final int flags;

	public AfterSalesServiceCardDispatcher(Object content, int flags, int branch) {
		this.branch = branch;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// Constructor order is content, flags, branch, and branch alone picks the case; content
		// must already have the type that case casts to.
		switch (this.branch) {
			case 0: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				AfterSalesServicesSectionKt.ServiceCardSkeleton((Modifier) this.content, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			default: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				AffiliateCommissionRegisterSectionKt.AffiliatePros((List) this.content, composer, updatedFlags);
				return Unit.INSTANCE;
			}
		}
	}
}
