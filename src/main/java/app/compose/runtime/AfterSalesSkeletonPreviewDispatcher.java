/*
 * Replays one of two parameterless previews during recomposition: branch 0 re-runs the after-sales
 * services section skeleton preview and any other value a small dot tab item preview.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which preview composable is invoked again.
public final class AfterSalesSkeletonPreviewDispatcher implements Function2 {
	public final int branch;
	public final int flags;

	public AfterSalesSkeletonPreviewDispatcher(int flags, int branch) {
		this.branch = branch;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// A branch of 1, or any negative value, reaches the default tab preview; in both cases the
		// mask is the saved flags with bit 0 forced on.
		switch (this.branch) {
			case 0:
				AfterSalesServicesSectionKt.PreviewAfterSalesServicesSectionSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			default:
				BlueprintTabItemKt.PreviewBlueprintTabItem_Dot_S(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
