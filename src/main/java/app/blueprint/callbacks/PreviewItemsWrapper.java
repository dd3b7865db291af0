/*
 * Calls one of five preview or skeleton composables, picked by a kind fixed at construction, and
 * forwards only the Composer and the captured changed mask. Kinds 0 to 3 each name one composable,
 * and every other value, negatives included, falls through to the work-information screen preview.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.app.ui.loyalty.history.component.PointHistoryItemKt;
import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyWorkInfoScreenKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewItemsWrapper implements Function2 {

    public final int kind;
    public final int changedFlags;

    /**
     * The mask comes first and the kind second, so new PreviewItemsWrapper(0, 2) stores kind 2 and
     * later renders the point history skeleton.
     */
    public PreviewItemsWrapper(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                // Every branch does the same flag step: the stored mask with bit 0 set goes
                // through updateChangedFlags, and changedArg is ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTextFieldKt.PreviewBlueprintTextField2(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SellerShopItemsKt.PreviewSellerSection(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PointHistoryItemKt.PointHistorySkeleton(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintSelectionCardKt.PreviewBlueprintImageSelectionCardRadio(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for 4 and for any value outside 0 to 3; for example, 7 also shows
            // PreviewWorkInformationScreen.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoyaltyWorkInfoScreenKt.PreviewWorkInformationScreen(composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
