/*
 * Restart callback for the modal follower selection view. When Compose re-runs the scope, it
 * redraws the view with the captured UI state, sheet state, visibility state, selected-index state
 * and selection callback.
 */
package app.affiliate;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateModalFollowerSelectionViewKt;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FollowerSelectionViewLambda implements Function2 {
    public final AffiliateRegistrationUiState uiState;
    public final SheetState sheetState;
    /**
     * Passed by reference, so the view works on the caller's own visibility value rather than a
     * copy.
     */
    public final MutableState showSheetState;
    /**
     * Also passed by reference, so a restart keeps the current selection.
     */
    public final MutableState selectedIndexState;
    public final Function1 onFollowerSelected;
    public final int changed;

    public FollowerSelectionViewLambda(AffiliateRegistrationUiState uiState, SheetState sheetState, MutableState showSheetState, MutableState selectedIndexState, Function1 onFollowerSelected, int changed) {
        this.uiState = uiState;
        this.sheetState = sheetState;
        this.showSheetState = showSheetState;
        this.selectedIndexState = selectedIndexState;
        this.onFollowerSelected = onFollowerSelected;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // No default mask is passed. The captured flags get their lowest bit set and go through
        // updateChangedFlags.
        AffiliateModalFollowerSelectionViewKt.AffiliateModalFollowerSelectionView(this.uiState, this.sheetState, this.showSheetState, this.selectedIndexState, this.onFollowerSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
