/*
 * Replays one of four parameterless composables when the Compose runtime asks a restart scope to
 * recompose. Only branch decides the target: 0 is the advice tip skeleton item, 1 a medium
 * accordion preview, 2 an order detail skeleton, and every other value falls through to a counter
 * tab item preview.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSkeletonKt;
import com.zalvator.app.ui.maintenance.AdviceTipsSkeletonScreenKt;
import com.zalvator.designsystem.compose.accordian.BlueprintAccordionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which composable is invoked again.
public final class AdviceTipSkeletonItemDispatcher implements Function2 {
	public final int branch;
	public final int flags;

	/**
	 * Arguments arrive as flags then branch, the reverse of the assignment order, so swapping them
	 * at a call site would silently pick a different composable.
	 */
	public AdviceTipSkeletonItemDispatcher(int flags, int branch) {
		this.branch = branch;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// Branch is never range-checked: values above 2 or below 0 all reach the default case
		// instead of failing.
		switch (this.branch) {
			case 0:
				AdviceTipsSkeletonScreenKt.AdviceTipSkeletonItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 1:
				BlueprintAccordionKt.PreviewAccordionExtendedM(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 2:
				OrderDetailSkeletonKt.OrderDetailSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			default:
				BlueprintTabItemKt.PreviewBlueprintTabItem_Counter_L(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
