/*
 * Re-runs one of two composables that take three arguments, chosen by variant. Variant 0 renders
 * InstructionsScreen, and any other value renders SellerShopItems. The three untyped slots are
 * cast differently per branch, so their types must match the variant chosen at construction.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.app.ui.maintenance.InstructionsScreenKt;
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsUiState;
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModel;
import com.zalvator.model.model.checkout.SellersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InstructionsScreenHolder implements Function2 {
    public final int changed;
    public final int variant;
    /**
     * For variant 0, first, second and third must be a NavHostController, an InstructionsViewModel
     * and an InstructionsUiState. For any other variant they must be a SellersModel, a String and
     * a Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The order is the three values, then changed, then variant. Swapping the last two selects the
     * wrong branch.
     */
    public InstructionsScreenHolder(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The captured mask with bit 0 set, for example 2 becoming 3, is used instead of
                // changedArg.
                InstructionsScreenKt.InstructionsScreen((NavHostController) this.first, (InstructionsViewModel) this.second, (InstructionsUiState) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any variant other than 0 comes here.
                SellerShopItemsKt.SellerShopItems((SellersModel) this.first, (String) this.second, (Function1) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
