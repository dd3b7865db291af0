/*
 * Replays one of four parameterless composables, picked by branch, when the Compose runtime
 * restarts their scope. Branch 0 re-runs the advice tips skeleton screen preview, 1 a large
 * accordion preview, 2 a mobile banking payment success view, and every other value a large tab
 * item preview.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AdviceTipsSkeletonScreenKt;
import com.zalvator.app.ui.payment.success.PaymentSuccessKt;
import com.zalvator.designsystem.compose.accordian.BlueprintAccordionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which preview composable is invoked again.
public final class AdviceTipsPreviewDispatcher implements Function2 {
	public final int branch;
	public final int flags;

	/**
	 * Flags come first and branch second in the parameter list; both are kept only so invoke can
	 * rebuild the call.
	 */
	public AdviceTipsPreviewDispatcher(int flags, int branch) {
		this.branch = branch;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// No case validates branch, so values above 2 or below 0 all take the default tab preview.
		switch (this.branch) {
			case 0:
				AdviceTipsSkeletonScreenKt.PreviewAdviceTipsSkeletonScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 1:
				BlueprintAccordionKt.PreviewAccordionExtendedL(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 2:
				PaymentSuccessKt.MobileBankingDefault(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			default:
				BlueprintTabItemKt.PreviewBlueprintTabItem_L(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
