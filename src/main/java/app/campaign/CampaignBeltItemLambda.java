package app.campaign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.campaign.CampaignBeltKt;
import com.zalvator.app.ui.product.campaign.FlashSaleCarouselUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for CampaignBeltItem: it re-invokes the composable with its captured arguments
 * when the scope recomposes.
 */
public final class CampaignBeltItemLambda implements Function2 {
    public final Modifier modifier;
    public final FlashSaleCarouselUiState uiState;
    public final int changed;
    public final int defaults;

    public CampaignBeltItemLambda(Modifier modifier, FlashSaleCarouselUiState flashSaleCarouselUiState, int i, int i2) {
        this.modifier = modifier;
        this.uiState = flashSaleCarouselUiState;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the changed flags forces this call to run again instead of being
        // skipped as unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FlashSaleCarouselUiState campaignBeltUiState = this.uiState;
        // The defaults bitmask is passed through as captured so the same default parameters apply
        // on restart.
        CampaignBeltKt.CampaignBeltItem(this.modifier, campaignBeltUiState, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
