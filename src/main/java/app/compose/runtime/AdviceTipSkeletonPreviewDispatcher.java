/*
 * Replays a parameterless preview composable chosen by branch when Compose recomposes its restart
 * scope. Branch 0 re-runs the advice tip skeleton item preview, 1 an extra-large accordion
 * preview, and any other value the payment gateway error preview; each gets the stored flags with
 * bit 0 forced on.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AdviceTipsSkeletonScreenKt;
import com.zalvator.app.ui.payment.fail.PaymentFailedKt;
import com.zalvator.designsystem.compose.accordian.BlueprintAccordionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which preview composable is invoked again.
public final class AdviceTipSkeletonPreviewDispatcher implements Function2 {
	public final int branch;
	public final int flags;

	/**
	 * The constructor takes flags first and branch second, though branch is the field assigned
	 * first.
	 */
	public AdviceTipSkeletonPreviewDispatcher(int flags, int branch) {
		this.branch = branch;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// Only three targets exist, so a branch of 2, 3 or any negative value lands on the payment
		// error preview.
		switch (this.branch) {
			case 0:
				AdviceTipsSkeletonScreenKt.PreviewAdviceTipSkeletonItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 1:
				BlueprintAccordionKt.PreviewAccordionExtendedXL(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			default:
				PaymentFailedKt.PreviewPaymentGatewayError(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
