/*
 * Replays one of six parameterless preview composables when the Compose runtime restarts their
 * scope. Branch 0 is a service card preview, 1 a review suggestion skeleton preview, 2 a checkbox
 * preview, 3 a medium simple accordion preview, 4 the affiliate commission preview, and any other
 * value a medium dot tab item preview.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionSectionKt;
import com.zalvator.app.ui.product.review.rating.GPTSuggestionReviewKt;
import com.zalvator.designsystem.compose.accordian.BlueprintSimpleAccordionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; branch selects which preview composable is invoked again.
public final class AfterSalesPreviewDispatcher implements Function2 {
	public final int branch;
	public final int flags;

	/**
	 * Parameters arrive as flags, then branch; a caller must pass the index matching the switch
	 * below, since nothing checks it.
	 */
	public AfterSalesPreviewDispatcher(int flags, int branch) {
		this.branch = branch;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		// All cases build the same mask: saved flags OR 1, passed through updateChangedFlags, so
		// saved flags of 6 become 7 before that update.
		switch (this.branch) {
			case 0:
				AfterSalesServicesSectionKt.PreviewServiceCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 1:
				GPTSuggestionReviewKt.GPTSuggestionReviewSkeletonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 2:
				FilterCheckboxKt.PreviewCheckbox(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			case 3:
				BlueprintSimpleAccordionKt.PreviewSimpleAccordionM(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			// Branch 4 is the last explicit case; 5 and above, and any negative value, reach the
			// default tab preview.
			case 4:
				AffiliateCommissionSectionKt.preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
			default:
				BlueprintTabItemKt.PreviewBlueprintTabItem_Dot_M(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
