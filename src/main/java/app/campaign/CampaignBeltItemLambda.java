/*
 * Holds the arguments of one CampaignBeltItem call and, when invoked with a Composer, runs
 * CampaignBeltItem again with the same modifier, ui state and default mask.
 */
package app.campaign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.campaign.CampaignBeltKt;
import com.zalvator.app.ui.product.campaign.FlashSaleCarouselUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CampaignBeltItemLambda implements Function2 {
    public final Modifier modifier;
    public final FlashSaleCarouselUiState uiState;
    /**
     * Change mask from the original call; invoke reuses it and ignores its own second argument.
     */
    public final int changed;
    public final int defaults;

    public CampaignBeltItemLambda(Modifier modifier, FlashSaleCarouselUiState uiState, int changed, int defaults) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORs in the lowest bit, which Compose reads as a force flag so the repeated call runs
        // instead of skipping, then lets updateChangedFlags adjust the mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CampaignBeltKt.CampaignBeltItem(this.modifier, this.uiState, (Composer) composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
