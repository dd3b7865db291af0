/*
 * Wraps a call to SelectShipmentOptionScreen as a two-argument function that the Compose runtime
 * can invoke with a Composer. The view model, selection callback and flag ints are captured once
 * in the constructor and passed again on every invocation.
 */
package app.checkout.shipment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.shipment.SelectShipmentOptionScreenKt;
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShipmentOptionScreenContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function1 onSelected;
    public final ShipmentViewModel viewModel;

    public ShipmentOptionScreenContent(ShipmentViewModel viewModel, Function1 onSelected, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onSelected = onSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // ORs the lowest bit into the captured flags (for example 4 becomes 5) before
        // updateChangedFlags. The changed argument given to invoke is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectShipmentOptionScreenKt.SelectShipmentOptionScreen(this.viewModel, this.onSelected, (Composer) composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
