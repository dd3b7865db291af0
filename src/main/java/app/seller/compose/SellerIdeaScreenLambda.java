/*
 * Holds every input of the SellerIdeaScreen composable: impression state, pager state, seller
 * profile, action callback and view model, together with the changed and default flag words. This
 * lets the screen be called again later with the same values when only a Composer is supplied.
 * invoke ignores its second argument and returns Unit.
 */
package app.seller.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.ImpressionState;
import com.zalvator.app.ui.seller.compose.idea.SellerIdeaScreenKt;
import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModel;
import com.zalvator.model.model.seller.SellerProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SellerIdeaScreenLambda implements Function2 {
    public final ImpressionState impressionState;
    public final PagerState pagerState;
    public final SellerProfileModel profileModel;
    public final Function1 onAction;
    public final SellerIdeaComposeViewModel viewModel;
    public final int changed;
    public final int defaultFlags;

    public SellerIdeaScreenLambda(ImpressionState impressionState, PagerState pagerState, SellerProfileModel profileModel, Function1 onAction, SellerIdeaComposeViewModel viewModel, int changed, int defaultFlags) {
        this.impressionState = impressionState;
        this.pagerState = pagerState;
        this.profileModel = profileModel;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is OR-ed into the captured changed word (8 becomes 9) before updateChangedFlags.
        // defaultFlags is passed on exactly as captured, together with the five captured arguments
        // in their original order.
        SellerIdeaScreenKt.SellerIdeaScreen(this.impressionState, this.pagerState, this.profileModel, this.onAction, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
