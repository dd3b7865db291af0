package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs WarehousePickupInfo with the captured option and selection state.
 */
public final class WarehousePickupInfoContent implements Function2 {
    public final DeliveryOptionModel deliveryOption;
    public final boolean selected;
    public final int changedFlags;
    public WarehousePickupInfoContent(DeliveryOptionModel deliveryOption, boolean selected, int changed) {
        this.deliveryOption = deliveryOption;
        this.selected = selected;
        this.changedFlags = changed;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forces recomposition by OR-ing in bit 1 before the flags are adjusted.
        ShipmentOptionSectionKt.WarehousePickupInfo(this.deliveryOption, this.selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
