/*
 * Replays one of two composables that take a value, a callback and flags. Variant 0 runs the
 * recommended shop section fed by a StateFlow, and any other variant runs the checkout address
 * section. argument and callback must have the runtime types the chosen branch casts to, or invoke
 * throws ClassCastException, and invoke's second argument is unused.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.AddressSectionKt;
import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;
import com.zalvator.model.model.address.AddressModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SectionBlock implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    /**
     * A StateFlow for variant 0, an AddressModel otherwise.
     */
    public final Object argument;
    /**
     * Function2 for variant 0, Function1 otherwise.
     */
    public final Function callback;
    public final int changedFlags;

    public SectionBlock(Object argument, Function callback, int changedFlags, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Both branches set bit 0 of changedFlags before updateChangedFlags, e.g. 2
                // becomes 3.
                RecomendedShopSectionKt.RecommendedShopSection((StateFlow) this.argument, (Function2) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer addressComposer = (Composer) composerObject;
                AddressSectionKt.AddressSection((AddressModel) this.argument, (Function1) this.callback, addressComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
