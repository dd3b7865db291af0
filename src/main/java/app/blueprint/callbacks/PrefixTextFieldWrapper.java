/*
 * Serves two composables through one class. Kind 0 calls PrefixTextField with the target cast to
 * PrefixTextFieldType, and every other kind calls AddOnServiceSection with the target cast to
 * SellerModel.ProductModel. In both paths the captured changed mask, with its lowest bit set, is
 * normalized and passed on.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixTextFieldType;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrefixTextFieldWrapper implements Function2 {

    public final int kind;
    /**
     * Typed as Object because the type it must have depends on kind; a mismatched pair fails with
     * ClassCastException at the cast in invoke.
     */
    public final Object target;
    public final int changedFlags;

    /**
     * Target and mask come before kind here, which differs from the order the fields are declared
     * in.
     */
    public PrefixTextFieldWrapper(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTextFieldKt.PrefixTextField((PrefixTextFieldType) this.target, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SellerShopItemsKt.AddOnServiceSection((SellerModel.ProductModel) this.target, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
