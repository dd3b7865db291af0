/*
 * Restart body for CampaignProductListing. It holds the impression state, the Success UI state,
 * the content lambda, the click callback and the changed flags from the original call, and it
 * passes them back unchanged each time Compose calls it with a composer. Only the flags are
 * adjusted, by setting bit 0.
 */
package app.shop.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.ImpressionState;
import com.zalvator.app.ui.shop.compose.CampaignProductListingSectionKt;
import com.zalvator.app.ui.shop.viewmodel.CampaignProductListingUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CampaignProductListingContent implements Function2 {
    public final Function2 content;
    public final Function0 onClick;
    public final int changedFlags;
    public final ImpressionState impressionState;
    /**
     * Typed as Success, so this restart path only ever re-renders the success state that was
     * captured.
     */
    public final CampaignProductListingUiState.Success uiState;

    public CampaignProductListingContent(ImpressionState impressionState, CampaignProductListingUiState.Success uiState, Function2 content, Function0 onClick, int changedFlags) {
        this.impressionState = impressionState;
        this.uiState = uiState;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is ignored; recomposition uses the stored flags rather than the
        // value passed in.
        CampaignProductListingSectionKt.CampaignProductListing(this.impressionState, this.uiState, this.content, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
